/*
 * Handlers registered with the AppServer answer the seller's paths by reading the signed-in user
 * from the call, looking up that user's shop in shops, and building Gson JSON from the shop, the
 * seller data file and the other areas' stores. Hall lists take DemandArea's demands (open ones,
 * of the asked type, minus skipped ids, matched on keyword) plus RecruitArea's open positions,
 * then go through page, which marks followed rows. Per-seller sets (followed, ignored, grabbed)
 * and grabsLeft are created on first use, with grabsLeft starting at the data file's grabsPerDay.
 * task/robDemand checks already grabbed, then no shop, then no grabs left, and only then spends a
 * grab. Handlers that go through needShop refuse with 1003 when the user has no shop.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stands in for the app's server: the seller side: workspace, demand hall, shop and mine tabs (the Retrofit APIs on
 * JDY_HOST). The demand hall lists the demands buyers published (DemandArea's store) and, as its position demands, the
 * positions HR has open (RecruitArea's store); opening one to bid
 * (task/robDemand) spends one of the seller's grabs for the day, counted here per seller. A seller's shop is kept per
 * user (shops, from the data file); paid states (JZY, shop VIP level, service-provider rights) answer unpaid, and only
 * a test's own call sets them (jzy, vipLevel).
 */
public class SellerArea implements AppServer.Area {

    private final JsonObject data = AppServer.data("seller").getAsJsonObject();
    /** Sellers' shops by userId (shopId, shopName, status 1 open, shut, silent, grade ...). */
    public final Store shops = new Store("userId", data.get("shops"));
    /** Grabs left today per seller (task/robDemand spends one). */
    public final Map<String, Integer> grabsLeft = new ConcurrentHashMap<>();
    /** Sellers who bought JZY; none until a test's own call adds one. */
    public final Set<String> jzy = ConcurrentHashMap.newKeySet();
    /** Shop VIP level per seller; 0 (none) until a test's own call sets one. */
    public final Map<String, Integer> vipLevel = new ConcurrentHashMap<>();
    /** Demand ids a seller followed, skipped or grabbed. */
    private final Map<String, Set<String>> followed = new ConcurrentHashMap<>();
    private final Map<String, Set<String>> ignored = new ConcurrentHashMap<>();
    private final Map<String, Set<String>> grabbed = new ConcurrentHashMap<>();
    /** Sign-up for a demand closes this long after it is published (the data file's demands count from the start). */
    private static final long SIGN_UP = 7L * 24 * 3600 * 1000;
    private final long started = System.currentTimeMillis();

    @Override
    public void register(AppServer server) {
        // demand hall: tabs, lists of the buyers' open demands, counts
        server.on("task/hallTab", call -> data.get("hallTabs"));
        server.on("cms/getOpenHallTabItemList", call -> data.get("sellerTabs"));
        server.on("task/list", call -> {
            // the position demands (releaseType 3) are the open positions HR published, in "all" too
            List<JsonObject> rows = new java.util.ArrayList<>(hall(call).stream().map(this::item).toList());
            int type = call.num(0, "demandType", "cType", "releaseType");
            RecruitArea recruit = AppServer.get().area(RecruitArea.class);
            recruit.positions.where(p -> (type == 0 || type == 3) && RecruitArea.open(p)).forEach(p -> rows.add(position(recruit, p)));
            return page(call, rows, d -> d);
        });
        server.on("task/demandList", call -> page(call, hall(call), this::item));
        server.on("task/list/v2", call -> page(call, hall(call), d -> {
            JsonObject out = new JsonObject();
            out.add("demandVo", item(d));
            return out;
        }));
        server.on("task/demandListV3", call -> page(call, dispatchList(call), this::item));
        server.on("task/demandList24", call -> page(call, dispatchList(call), this::item));
        server.on("task/getTaskCount", call -> {
            // the head count of the hall asked for (demandType; 0 all): its open demands and, with 0 and 3, the open positions
            int type = call.num(0, "demandType");
            RecruitArea recruit = AppServer.get().area(RecruitArea.class);
            JsonObject count = new JsonObject();
            count.addProperty("releaseType", type);
            count.addProperty("todayCount", hall(call).size() + recruit.positions.where(p -> (type == 0 || type == 3) && RecruitArea.open(p)).size());
            count.addProperty("bidCount", grabbedBy(call).stream().map(demands()::get).filter(d -> d != null && (type == 0 || typeOf(d) == type)).count());
            count.addProperty("lessBidCount", missed(call, type));
            JsonArray total = new JsonArray();
            total.add(count);
            JsonObject out = new JsonObject();
            out.add("total", total);
            return out;
        });
        server.on("dispatch/hallCounts", call -> counts(call));
        server.on("dispatch/getCount24", call -> counts(call));
        server.on("task/robDemand", call -> {
            String seller = call.needUser().get("userId").getAsString();
            JsonObject demand = demands().need(call.need("sourceTaskId"));
            JsonObject out = new JsonObject();
            if (grabbedBy(call).contains(demand.get("demandId").getAsString())) {
                out.addProperty("type", 1);
            } else if (shops.get(seller) == null) {
                out.addProperty("type", 2);
            } else if (grabsLeft(call) <= 0) {
                out.addProperty("type", 3);
                JsonObject tip = new JsonObject();
                tip.addProperty("title", "今日抢单次数已用完");
                tip.addProperty("content", "明日可继续抢单，或购买免佣卡获取更多机会");
                tip.addProperty("buttonName", "去购买");
                tip.addProperty("cancelButtonName", "知道了");
                tip.addProperty("url", "https://jzy.example/detail");
                out.add("popTip", tip);
            } else {
                grabsLeft.put(seller, grabsLeft(call) - 1);
                grabbedBy(call).add(demand.get("demandId").getAsString());
                out.addProperty("type", 1);
            }
            return out;
        });
        server.on("task/setTaskFocus", call -> {
            // a demand comes as taskId, a position (demandType 3 on) as positionId
            boolean position = call.num(0, "demandType") >= 3;
            String id = call.need(position ? "positionId" : "taskId");
            (position ? AppServer.get().area(RecruitArea.class).positions : demands()).need(id);
            Set<String> set = mine(followed, call);
            return "1".equals(call.str("operationType")) ? set.add(id) : set.remove(id);
        });
        server.on("task/ignoreDemand", call -> mine(ignored, call).add(demands().need(call.need("demandId")).get("demandId").getAsString()));
        server.on("task/getSubscriptionStatus", call -> {
            call.needUser();
            JsonArray out = new JsonArray();
            for (int type = 1; type <= 2; type++) {
                JsonObject s = new JsonObject();
                s.addProperty("releaseType", type);
                s.addProperty("status", 0);
                out.add(s);
            }
            return out;
        });
        server.on("task/commercialRecJudge", call -> {
            JsonObject out = new JsonObject();
            out.addProperty("userId", call.needUser().get("userId").getAsString());
            out.addProperty("judgeRes", shop(call) == null ? 1 : 0); // 0 may join the order pool, 1 may not
            return out;
        });
        server.on("task/getUserCheckJZY", call -> {
            JsonObject out = new JsonObject();
            out.addProperty("status", jzy.contains(call.needUser().get("userId").getAsString()));
            return out;
        });

        registerTabs(server);

        // the seller's shop
        server.on("shopShut/getShutShopStatus", call -> shopStatus(call));
        server.on("shopShut/getRealShutShopInfo", call -> shopStatus(call));
        server.on("shopShut/getBusinessShutShopInfo", call -> shopStatus(call));
        server.on("openShop/all", call -> {
            JsonObject shop = shop(call);
            JsonObject out = new JsonObject();
            out.addProperty("isOpen", shop != null);
            out.addProperty("sytFlag", 0);
            JsonArray list = new JsonArray();
            if (shop != null) {
                JsonObject type = new JsonObject();
                type.addProperty("userId", shop.get("userId").getAsString());
                type.add("type", shop.get("shopType"));
                type.addProperty("state", 1);
                type.addProperty("isActivation", shop.get("silent").getAsBoolean() ? 0 : 1);
                list.add(type);
            }
            out.add("list", list);
            return out;
        });
        server.on("shopCloud/getPopToYygImmunityAuth", call -> {
            // the cloud-employ upgrade's free (immunity) right: a paid right, none until bought
            call.needUser();
            JsonObject out = new JsonObject();
            out.addProperty("immunity", false);
            return out;
        });
        server.on("openShop/getOpenShopTypeStatus", call -> {
            JsonObject shop = shop(call);
            JsonObject out = new JsonObject();
            if (shop != null) {
                out.add("shopId", shop.get("shopId"));
                out.add("openTime", shop.get("openTime"));
                out.add("shopType", shop.get("shopType"));
            }
            return out;
        });
    }

    /** The seller tabs: workspace, shop and mine (what the signed-in seller's shop holds). */
    private void registerTabs(AppServer server) {
        server.on("shop/getLkyShopSceneGuidance", call -> {
            JsonObject out = new JsonObject();
            boolean seller = shop(call) != null;
            out.addProperty("sceneType", seller ? "3" : "1");
            out.addProperty("sceneName", seller ? "服务商" : "入驻");
            out.addProperty("jumpType", seller ? "3" : "1");
            out.addProperty("jumpUrl", seller ? "" : "https://fwsm.example/step/guidance");
            return out;
        });
        server.on("data/workBench", call -> {
            JsonObject shop = needShop(call);
            JsonObject out = new JsonObject();
            JsonObject chance = new JsonObject();
            chance.addProperty("totalCount", grabbedBy(call).size());
            chance.addProperty("followCount", grabbedBy(call).size());
            chance.addProperty("currentFollowCount", grabbedBy(call).size());
            chance.addProperty("acceptCount", 0);
            chance.addProperty("convertedCount", 0);
            chance.addProperty("doneCount", 0);
            chance.addProperty("desc", "已抢需求");
            out.add("chanceTypeCountVO", chance);
            JsonObject index = new JsonObject();
            index.addProperty("requirementWaitFollowNum", grabbedBy(call).size());
            index.addProperty("chanceWaitFollowNum", grabbedBy(call).size());
            index.addProperty("customerWaitFollowNum", 0);
            index.addProperty("orderWaitPayNum", 0);
            out.add("indexDataVO", index);
            out.add("orderTypeCountVO", shop.get("orders"));
            out.add("operateDataList", shop.get("operateDataList"));
            return out;
        });
        server.on("task/getTaskCountData", call -> {
            JsonArray total = new JsonArray();
            // today, 7, 30 and 90 days (timeType 1 to 4): the data file's demands count from the start, like the run's own
            for (int type = 1; type <= 4; type++) {
                JsonObject count = new JsonObject();
                count.addProperty("timeType", type);
                count.addProperty("todayCount", openDemands().size());
                count.addProperty("bidCount", grabbedBy(call).size());
                count.addProperty("lessBidCount", missed(call, 0));
                total.add(count);
            }
            JsonObject out = new JsonObject();
            out.add("total", total);
            return out;
        });
        server.on("tool/listToolAndShopManage", call -> data.get("tools"));
        server.on("prop/list", call -> {
            call.needUser();
            return data.get("props");
        });
        server.on("timetracker/getParttimeOrderStat", call -> new JsonObject());
        server.on("tool/listBanner", call -> {
            JsonArray out = new JsonArray();
            for (JsonElement b : data.getAsJsonArray("banners")) {
                if (b.getAsJsonObject().get("scene").getAsInt() == call.num(0, "scene")) {
                    out.add(b);
                }
            }
            return out;
        });
        server.on("lkEngine/queryPlanCount", call -> {
            JsonObject shop = needShop(call);
            JsonObject out = new JsonObject();
            out.add("openCount", shop.get("openPlans"));
            out.addProperty("pauseCount", 0);
            return out;
        });
        server.on("commerce/available/balance", call -> {
            JsonObject out = new JsonObject();
            out.addProperty("balance", String.valueOf(needShop(call).get("beans").getAsInt()));
            return out;
        });
        server.on("openShop/info", call -> {
            JsonObject out = new JsonObject();
            out.addProperty("type", shop(call) != null ? 1 : 2);
            return out;
        });
        server.on("openShop/affirm", call -> {
            JsonObject shop = shop(call);
            JsonObject out = new JsonObject();
            out.addProperty("state", shop != null ? 1 : 0);
            out.addProperty("isActivation", shop != null && !shop.get("silent").getAsBoolean() ? 1 : 0);
            return out;
        });
        server.on("shop/gradeLevel", call -> {
            JsonObject shop = needShop(call);
            JsonObject out = new JsonObject();
            out.add("shopId", shop.get("shopId"));
            out.add("gradeLevel", shop.get("gradeLevel"));
            out.add("gradeLevelName", shop.get("gradeLevelName"));
            return out;
        });
        server.on("task/getExposurePst", call -> new JsonArray());
        server.on("task/xPageBusinessRecJudge", call -> {
            JsonObject out = new JsonObject();
            out.addProperty("popState", false);
            out.addProperty("userId", call.needUser().get("userId").getAsString());
            return out;
        });
        server.on("cms/getCmsConfig", call -> data.getAsJsonObject("cms").get(call.need("cmsKey")));
        server.on("growth/base/list", call -> data.get("growthBase"));
        server.on("growth/mission/list", call -> {
            JsonArray out = new JsonArray();
            int type = call.num(0, "type");
            for (JsonElement m : missions(call)) {
                if (type == 0 || m.getAsJsonObject().get("executionState").getAsString().equals(String.valueOf(type - 1))) {
                    out.add(m);
                }
            }
            return out;
        });
        server.on("growth/mission/click", call -> true);
        server.on("growth/mission/reward/get", call -> {
            String id = call.need("missionId");
            for (JsonElement e : missions(call)) {
                JsonObject m = e.getAsJsonObject();
                if (m.get("missionId").getAsString().equals(id)) {
                    if (!"1".equals(m.get("executionState").getAsString())) {
                        throw new Refusal(1003, "任务未完成，暂不可领取");
                    }
                    m.addProperty("executionState", "2");
                    JsonObject reward = new JsonObject();
                    reward.add("rewardCount", m.get("score"));
                    reward.addProperty("rewardName", "成长值");
                    reward.addProperty("rewardType", 1);
                    reward.addProperty("rewardUnit", "分");
                    reward.addProperty("valPeriodDay", 30);
                    JsonArray out = new JsonArray();
                    out.add(reward);
                    return out;
                }
            }
            throw new Refusal(1004, "任务不存在");
        });
        server.on("seller/query/goodNews", call -> data.get("goodNews"));
        server.on("signBoard/getSignBoardModule", call -> sign(call));
        server.on("signBoard/getSignBoardPop", call -> sign(call));
        server.on("shop/getShopManageDetail", call -> {
            JsonObject shop = needShop(call);
            JsonObject base = new JsonObject();
            base.addProperty("shopId", Integer.parseInt(shop.get("shopId").getAsString().replaceAll("\\D", "")));
            base.add("shopName", shop.get("shopName"));
            base.add("gradeId", shop.get("gradeLevel"));
            base.add("provinceName", shop.get("provinceName"));
            base.add("cityName", shop.get("cityName"));
            base.add("areaName", shop.get("areaName"));
            base.add("shopScore", shop.get("shopScore"));
            base.addProperty("securityBalance", 0);
            base.addProperty("securityState", "未缴纳");
            base.add("shopTags", shop.get("shopTags"));
            // the share of the shop's orders it finished, and the employers it served
            JsonObject orders = shop.getAsJsonObject("orders");
            int total = orders.get("totalCount").getAsInt();
            base.addProperty("completionRate", String.valueOf(total == 0 ? 0 : orders.get("doneCount").getAsInt() * 100 / total));
            base.addProperty("employers", Integer.parseInt(shop.getAsJsonObject("dsr").get("srvEmployerNum").getAsString()));
            JsonObject out = new JsonObject();
            out.add("shopBaseInfo", base);
            out.add("serviceInfo", shop.get("serviceInfo"));
            out.add("operateDataList", shop.get("operateDataList"));
            out.add("shopDsrData", shop.get("dsr"));
            return out;
        });
        server.on("shop/getShopManageCms", call -> data.get("shopManageCms"));
        server.on("shop/getShopSilenceTips", call -> {
            JsonObject shop = needShop(call);
            JsonObject out = new JsonObject();
            out.addProperty("silenceStatus", shop.get("silent").getAsBoolean() ? "1" : "0");
            out.addProperty("silenceType", "1");
            if (shop.get("silent").getAsBoolean()) {
                JsonObject tips = new JsonObject();
                tips.addProperty("reasonText", "店铺已沉默");
                tips.addProperty("reasonTipsText", "近30天未登录接单，店铺已进入沉默状态");
                tips.addProperty("buttonText", "立即激活");
                out.add("tipsItemDto", tips);
            }
            return out;
        });
        server.on("shop/activateSilenceShop", call -> {
            needShop(call).addProperty("silent", false);
            return true;
        });
        server.on("shopShut/cancelShutShop", call -> {
            JsonObject shop = needShop(call);
            if (!shop.get("shut").getAsBoolean()) {
                throw new Refusal(1003, "店铺未申请关店");
            }
            shop.addProperty("shut", false);
            shop.remove("shutTime");
            JsonObject out = new JsonObject();
            out.addProperty("isSuccess", true);
            return out;
        });
        server.on("shopShut/recoverShutShop", call -> {
            JsonObject shop = needShop(call);
            shop.addProperty("shut", false);
            shop.remove("shutTime");
            JsonObject out = new JsonObject();
            out.addProperty("result", true);
            return out;
        });
        server.on("growth/grade/levelV2", call -> {
            JsonObject shop = needShop(call);
            JsonObject out = new JsonObject();
            out.addProperty("userId", shop.get("userId").getAsString());
            out.addProperty("gradeId", shop.get("gradeLevel").getAsString());
            out.add("gradeName", shop.get("gradeLevelName"));
            out.addProperty("loginDays", "12");
            out.addProperty("depositAmount", "0");
            out.add("items", new JsonArray());
            return out;
        });
        server.on("vipPackage/getUserVipLevel", call -> {
            JsonObject shop = needShop(call);
            int level = vipLevel.getOrDefault(shop.get("userId").getAsString(), 0);
            JsonObject out = new JsonObject();
            out.addProperty("userId", Integer.parseInt(shop.get("userId").getAsString()));
            out.addProperty("cardLevel", level);
            out.addProperty("cardName", level == 0 ? "" : "筑+会员" + level + "级");
            out.addProperty("leftDays", level == 0 ? 0 : 365);
            out.addProperty("operationType", level == 0 ? 1 : 2);
            out.addProperty("startTime", "");
            out.addProperty("endTime", "");
            out.addProperty("registerCityId", 0);
            out.addProperty("registerCityName", "");
            out.add("allCardLevels", data.get("vipLevels"));
            out.add("cityRights", new JsonArray());
            out.add("userVipPropVO", new JsonObject());
            return out;
        });
        server.on("fwsauth/getFwsAuthRightsStatus", call -> {
            needShop(call);
            JsonObject out = new JsonObject();
            out.addProperty("rightsStatus", 0);
            return out;
        });
        server.on("syt/pageGuide", call -> {
            JsonObject out = new JsonObject();
            out.addProperty("queryType", call.str("queryType"));
            out.add("rightsItems", data.get("sytRights"));
            return out;
        });
        server.on("growth/reward/marginGiftPackage", call -> new JsonObject());
        server.on("growth/provider/new", call -> new JsonObject());
        server.on("shop/getShopNoWeChatLabel", call -> new JsonObject());
        // the new-seller gift tip (a shop opened in the last 30 days) and the bid discount of the seller's shop
        // (its beans, its grabs, the group-bid discount it holds)
        server.on("tip/newUser", call -> {
            call.need("type");
            JsonObject shop = shop(call);
            JsonObject out = data.getAsJsonObject("newGift").deepCopy();
            out.addProperty("showTip", shop != null && shop.has("openTime")
                    && !java.time.LocalDate.parse(shop.get("openTime").getAsString()).isBefore(java.time.LocalDate.now().minusDays(30)));
            out.addProperty("callQW", false);
            return out;
        });
        server.on("bid/getUserBidDiscount", call -> {
            JsonObject shop = needShop(call);
            JsonObject out = shop.has("bidDiscount") ? shop.getAsJsonObject("bidDiscount").deepCopy() : new JsonObject();
            out.addProperty("showStyle", shop.has("bidDiscount") ? 1 : 2);
            out.addProperty("currNiche", String.valueOf(shop.get("beans").getAsInt()));
            out.addProperty("validBidNum", String.valueOf(grabbedBy(call).size()));
            return out;
        });

        // mine
        server.on("user/get", call -> {
            JsonObject user = call.needUser();
            JsonObject shop = shops.get(user.get("userId").getAsString());
            JsonObject out = new JsonObject();
            out.add("nickName", shop != null ? shop.get("shopName") : user.get("nickName"));
            out.add("avatar", user.get("avatar"));
            out.addProperty("isRealName", false);
            out.addProperty("realNameStatus", "0");
            out.addProperty("status", shop != null && shop.has("workStatus") ? shop.get("workStatus").getAsInt() : 1);
            return out;
        });
        server.on("user/change", call -> {
            JsonObject shop = needShop(call);
            int status = call.num(-1, "status");
            if (status != 0 && status != 1) {
                throw new Refusal(1001, "状态不正确");
            }
            shop.addProperty("workStatus", status);
            return 1;
        });
        server.on("mineTool/list", call -> {
            call.needUser();
            return data.get("mineTools");
        });
        // the seller centre's floors (chat, orders), with the shop's own rates (dsr) and order counts (orders)
        server.on("shop/getShopCenterFloor", call -> {
            JsonObject shop = needShop(call);
            JsonArray floors = data.getAsJsonArray("centerFloors").deepCopy();
            for (JsonElement floor : floors) {
                for (JsonElement e : floor.getAsJsonObject().getAsJsonArray("items")) {
                    JsonObject item = e.getAsJsonObject();
                    if (item.has("dsr")) {
                        item.add("subItemValue", shop.getAsJsonObject("dsr").get(item.remove("dsr").getAsString()));
                    } else {
                        item.addProperty("subItemName", shop.getAsJsonObject("orders").get(item.remove("count").getAsString()).getAsString());
                    }
                }
            }
            JsonObject out = new JsonObject();
            out.add("list", floors);
            return out;
        });
        server.on("black/getblacklistV2Show", call -> new JsonObject());
        server.on("account/query", call -> {
            JsonObject shop = needShop(call);
            JsonObject out = new JsonObject();
            out.add("availBal", shop.get("balance"));
            out.addProperty("freezeAmt", 0);
            out.addProperty("onTheWayBal", 0);
            out.add("witdrawAvailBal", shop.get("balance"));
            return out;
        });
    }

    /** The seller's growth missions (executionState 0 to do, 1 reward ready, 2 reward taken), kept with the shop. */
    private JsonArray missions(Call call) {
        JsonObject shop = needShop(call);
        if (!shop.has("missions")) {
            shop.add("missions", data.get("missions").deepCopy());
        }
        return shop.getAsJsonArray("missions");
    }

    private JsonObject needShop(Call call) {
        JsonObject shop = shop(call);
        if (shop == null) {
            throw new Refusal(1003, "您还未入驻");
        }
        return shop;
    }

    private JsonObject sign(Call call) {
        JsonObject shop = needShop(call);
        JsonObject out = new JsonObject();
        out.addProperty("status", 1);
        out.addProperty("title", "每日签到");
        out.addProperty("subtitle", "连续签到领机会豆");
        out.addProperty("signDays", shop.has("signDays") ? shop.get("signDays").getAsInt() : 0);
        out.addProperty("signStatus", "0");
        out.addProperty("buttonName", "去签到");
        return out;
    }

    private Store demands() {
        return AppServer.get().area(DemandArea.class).demands;
    }

    /** The buyers' demands that are open for bids (status 1). */
    private List<JsonObject> openDemands() {
        return demands().where(d -> "1".equals(d.get("status").getAsString()));
    }

    /** The demands of the type (0 all) the seller missed: others' that closed to bids (选标中, 已结束, 已关闭) ungrabbed. */
    private int missed(Call call, int type) {
        String seller = call.user() == null ? "" : call.user().get("userId").getAsString();
        Set<String> mine = grabbedBy(call);
        return demands().where(d -> Set.of("2", "4", "5").contains(d.get("status").getAsString()) && (type == 0 || typeOf(d) == type)
                && !seller.equals(d.get("userId").getAsString()) && !mine.contains(d.get("demandId").getAsString())).size();
    }

    private static int typeOf(JsonObject demand) {
        return demand.has("publishType") ? demand.get("publishType").getAsInt() : 1;
    }

    /** The hall's list for the request: open demands of the asked type, less those the seller skipped. */
    private List<JsonObject> hall(Call call) {
        int type = call.num(0, "demandType", "cType", "releaseType");
        Set<String> skipped = call.user() == null ? Set.of() : mine(ignored, call);
        return openDemands().stream()
                .filter(d -> type == 0 || typeOf(d) == type)
                .filter(d -> !skipped.contains(d.get("demandId").getAsString()))
                .filter(d -> Store.matches(d, call.str("keyword"), "title", "content"))
                .toList();
    }

    /** Seller hall types: 10/11 the chance pool (all open demands), 20 the seller's own bids. */
    private List<JsonObject> dispatchList(Call call) {
        if (call.num(10, "sellerHallType") == 20) {
            Set<String> mine = grabbedBy(call);
            return demands().where(d -> mine.contains(d.get("demandId").getAsString()));
        }
        return hall(call);
    }

    private interface Shape {
        JsonObject of(JsonObject demand);
    }

    private JsonObject page(Call call, List<JsonObject> list, Shape shape) {
        JsonArray items = new JsonArray();
        Set<String> follows = call.user() == null ? Set.of() : mine(followed, call);
        for (JsonElement d : Store.page(list, call)) {
            JsonObject row = shape.of(d.getAsJsonObject());
            if (row.has("focusState")) { // the rows the seller follows (task/setTaskFocus)
                row.addProperty("focusState", follows.contains(row.get("id").getAsString()) ? 1 : 0);
            }
            items.add(row);
        }
        JsonObject out = new JsonObject();
        int size = Math.max(1, call.num(10, "pageSize"));
        out.addProperty("pageNum", Math.max(1, call.num(1, "pageNum")));
        out.addProperty("pageSize", size);
        out.addProperty("total", list.size());
        out.addProperty("pages", (list.size() + size - 1) / size);
        out.addProperty("isLastPage", call.num(1, "pageNum") * size >= list.size());
        out.add("list", items);
        return out;
    }

    /** A demand as the hall's list items read it (task/list, task/list/v2's demandVo, the dispatch lists). */
    private JsonObject item(JsonObject d) {
        String id = d.get("demandId").getAsString();
        JsonObject out = new JsonObject();
        out.addProperty("id", id);
        out.addProperty("sourceTaskId", id);
        out.addProperty("taskInfoId", id);
        out.add("taskTitle", d.get("title"));
        out.add("taskDesc", d.get("content"));
        out.addProperty("demandType", typeOf(d));
        out.addProperty("taskMode", d.has("publishMode") ? d.get("publishMode").getAsInt() : 1);
        out.add("budgetAmount", d.get("priceText"));
        out.add("demandTotalPrice", d.get("priceText"));
        JsonObject pay = DemandArea.obj(DemandArea.obj(d, "edit"), "editBaseDto");
        if (typeOf(d) == 2 && pay.has("rewardAmount")) { // a part-time row: its reward, settlement and daily hours as the app sent them
            out.addProperty("demandTotalPrice", DemandArea.str(pay, "rewardAmount") + (pay.has("unit") ? DemandArea.str(pay, "unit") : ""));
            for (JsonElement s : AppServer.get().area(DemandArea.class).data.getAsJsonArray("settlements")) {
                if (s.getAsJsonObject().get("itemId").getAsString().equals(DemandArea.str(pay, "settleManner"))) {
                    out.add("settlementMethodName", s.getAsJsonObject().get("itemName"));
                }
            }
            DemandArea.copy(pay, "dayAverageTimeDesc", out, "dailyWorkingHours");
        }
        out.add("demandCategory3tag", d.get("category3Name"));
        out.addProperty("customerId", d.get("userId").getAsInt());
        // the client as its publisher gave itself (employerType 1 个人, 2 企业): a company is named (customerIdentity 1), a person by its phone (2)
        boolean company = d.has("employerName") && !"1".equals(DemandArea.str(d, "employerType"));
        out.addProperty("customerIdentity", company ? 1 : 2);
        out.addProperty("customerName", company ? DemandArea.str(d, "employerName") : "雇主" + d.get("userId").getAsString());
        JsonObject publisher = AppServer.get().area(AccountArea.class).users.get(d.get("userId").getAsString());
        out.addProperty("customerPhone", d.has("mobile") ? DemandArea.str(d, "mobile") : publisher != null ? DemandArea.str(publisher, "mobile") : null);
        out.addProperty("releaseType", typeOf(d)); // the demand's kind: 1 outsourced, 2 part-time
        out.addProperty("bidThanTimeState", 1);
        out.addProperty("isBid", 2);
        out.addProperty("missState", 0);
        out.addProperty("focusState", 0);
        // seconds left until sign-up closes, as the hall's rows count it down
        out.addProperty("demandEndTime", Math.max(0, Math.max(started, d.get("pubTime").getAsLong()) + SIGN_UP - System.currentTimeMillis()) / 1000);
        JsonArray tags = new JsonArray();
        tags.add(d.get("category3Name"));
        out.add("demandListTag", tags);
        out.add("propertyTagNameList", tags);
        return out;
    }

    /** An open position as the hall's position rows read it (PositionItemProvider; encodeId opens its detail). */
    private static JsonObject position(RecruitArea recruit, JsonObject p) {
        JsonObject company = recruit.companies.get(p.get("companyId").getAsString());
        JsonObject hr = recruit.employees.get(p.get("userId").getAsString());
        JsonObject out = new JsonObject();
        out.add("id", p.get("positionId"));
        out.add("sourceTaskId", p.get("positionId"));
        out.add("encodeId", p.get("positionId"));
        out.addProperty("releaseType", 3);
        out.add("taskTitle", p.get("positionName"));
        out.addProperty("budgetAmount", p.get("minSalary").getAsInt() + "-" + p.get("maxSalary").getAsInt() + "元");
        out.addProperty("customerId", p.get("userId").getAsInt());
        out.add("customerName", company == null ? null : company.get("shortName"));
        JsonArray tags = new JsonArray();
        tags.add(p.get("cityName"));
        tags.add(p.get("recruitTypeName"));
        out.add("positionH5TagList", tags);
        out.add("surname", hr == null ? null : hr.get("dutyUserName"));
        out.add("position", hr == null ? null : hr.get("employeeDuty"));
        out.add("customerAvatarUrl", hr == null ? null : hr.get("dutyHeadPath"));
        out.addProperty("focusState", 0);
        return out;
    }

    private JsonObject counts(Call call) {
        JsonObject out = new JsonObject();
        JsonObject beans = new JsonObject();
        beans.addProperty("rightsUsableSku", String.valueOf(grabsLeft(call)));
        beans.addProperty("buyAmount", "0");
        beans.addProperty("rewardGivingAmount", "0");
        beans.addProperty("operationGiftAmount", "0");
        beans.addProperty("overdueSkuOneDay", "0");
        out.add("statUserChanceBeanVO", beans);
        out.addProperty("show", 1);
        JsonArray items = new JsonArray();
        items.add(stat("今日剩余抢单", grabsLeft(call)));
        items.add(stat("已抢需求", grabbedBy(call).size()));
        items.add(stat("大厅需求", openDemands().size()));
        out.add("items", items);
        out.addProperty("tips", "每日可抢" + data.get("grabsPerDay").getAsInt() + "个需求");
        return out;
    }

    private static JsonObject stat(String name, int value) {
        JsonObject out = new JsonObject();
        out.addProperty("name", name);
        out.addProperty("value", String.valueOf(value));
        return out;
    }

    private int grabsLeft(Call call) {
        JsonObject user = call.user();
        return user == null ? 0 : grabsLeft.computeIfAbsent(user.get("userId").getAsString(), k -> data.get("grabsPerDay").getAsInt());
    }

    private Set<String> grabbedBy(Call call) {
        return call.user() == null ? Set.of() : mine(grabbed, call);
    }

    private static Set<String> mine(Map<String, Set<String>> sets, Call call) {
        return sets.computeIfAbsent(call.needUser().get("userId").getAsString(), k -> ConcurrentHashMap.newKeySet());
    }

    /** The signed-in seller's shop, or null when the user has none. */
    private JsonObject shop(Call call) {
        return shops.get(call.needUser().get("userId").getAsString());
    }

    private JsonObject shopStatus(Call call) {
        JsonObject shop = shop(call);
        JsonObject out = new JsonObject();
        out.addProperty("status", shop == null ? 0 : shop.get("shut").getAsBoolean() ? 2 : 1);
        if (shop != null && shop.has("shutTime")) {
            out.add("shutTime", shop.get("shutTime"));
        }
        return out;
    }
}
