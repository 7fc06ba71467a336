package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the app's server: demands: publishing, the buyer's demand lists and details, part-time demands and notes.
 * A demand is kept as one object (demandId, userId, title, content, category1..3 ids and names, priceType/price/
 * priceMin/priceMax/priceText, publishType 1 outsourcing / 2 part-time, publishMode, version, status "0".."5" as the
 * app's DemandStatus ids, pubTime, employerType/employerName/mobile of its publisher, and "edit": the EditReqDTO the app
 * sent, read back for editing).
 */
public class DemandArea implements AppServer.Area {

    static final String[] STATE_NAMES = {"待公开", "投标中", "选标中", "已暂停", "已结束", "已关闭"};

    final JsonObject data = AppServer.data("demand").getAsJsonObject();
    /** The demands of every buyer; the seller's demand hall reads them too. */
    public final Store demands = new Store("demandId", data.get("demands"));
    /** The part-time jobs applied for (报名): deliveryId, jobId, userId. */
    public final Store jobApplications = new Store("deliveryId", null);
    /** The publish types the CMS offers (pubTypeConfig); the console switches each on or off by its swichState. */
    public final JsonObject pubTypes = data.getAsJsonObject("pubTypes");

    @Override
    public void register(AppServer server) {
        // which publish flow an entry (sign) or a demand uses
        server.on("task/flowNoUserE", call -> {
            return flow(version(call.str("sign")));
        });
        server.on("demand/g/demandVersionByCategory", call -> {
            JsonObject out = new JsonObject();
            out.addProperty("version", data.getAsJsonArray("v7Categories").contains(json(call.need("category3Id"))) ? "v7" : "v6");
            return out;
        });
        // the v7 page's steps for a category (trade mode, budget, description)
        server.on("demand/g/demandStepConfig", call -> {
            JsonObject c = needCategory(call);
            JsonObject out = new JsonObject();
            out.add("categoryId", c.get("category3Id"));
            out.add("categoryName", c.get("category3Name"));
            out.addProperty("type", 0);
            out.add("stepList", data.get("v7Steps"));
            return out;
        });
        // the v8 assistant's steps for a category (trade mode, budget)
        server.on("demand/h/initStepConfig", call -> {
            needCategory(call);
            JsonObject out = new JsonObject();
            out.add("stepList", data.get("v8Steps").deepCopy());
            return out;
        });
        // before the v7 save: a guide when the title or description carries a word of the sensitive list
        server.on("demand/g/demandKeywordGuide", call -> {
            String text = String.valueOf(call.params().get("contents"));
            JsonArray guides = new JsonArray();
            for (JsonElement w : data.getAsJsonArray("sensitiveWords")) {
                if (text.contains(w.getAsJsonObject().get("word").getAsString())) {
                    JsonObject guide = new JsonObject();
                    guide.addProperty("title", "请勿留联系方式");
                    guide.addProperty("desc", "需求中含有“" + w.getAsJsonObject().get("word").getAsString() + "”，请在平台内沟通");
                    guides.add(guide);
                }
            }
            JsonObject out = new JsonObject();
            out.addProperty("confirm", guides.size() > 0);
            out.addProperty("submitText", "继续发布");
            out.add("keywordGuidInfoList", guides);
            return out;
        });
        server.on("task/pub/version", call -> {
            JsonObject demand = call.str("demandId") == null ? null : demands.get(call.str("demandId"));
            return flow(demand != null && demand.has("version") ? demand.get("version").getAsString() : version(null));
        });
        server.on("demand/g/initReq", call -> {
            JsonObject out = flow(version(call.str("sign")));
            out.addProperty("version", out.get("flowVersion").getAsString());
            JsonObject category = category(call.str("categoryId"));
            out.addProperty("drillingCateFlag", category == null ? 0 : Integer.parseInt(category.get("drillingCateFlag").getAsString()));
            out.addProperty("zmnCategoryFlag", category != null && data.getAsJsonArray("zmnCategories").contains(category.get("category3Id")));
            return out;
        });
        server.on("task/needUserIdSwitch", call -> 0);

        // texts and choices of the publish pages (v4 reads /d, v5-v7 /e; same shape)
        server.on("taskConfigure/pub/d", call -> pubConfig());
        server.on("taskConfigure/pub/e", call -> { // with the page a published demand opens (its id for "demandId")
            JsonObject config = pubConfig();
            config.getAsJsonObject("successVO").add("h5Url", data.get("demandPage"));
            return config;
        });

        // categories of the publish flows
        server.on("category/all", call -> data.getAsJsonArray("categories"));
        server.on("category/details", call -> {
            JsonObject c = needCategory(call);
            JsonObject out = new JsonObject();
            out.addProperty("averageMinPrice", c.getAsJsonArray("price").get(0).getAsString());
            out.addProperty("averageMaxPrice", c.getAsJsonArray("price").get(1).getAsString());
            out.add("mode2MinPrice", c.getAsJsonArray("price").get(0));
            out.add("mode3MinPrice", c.getAsJsonArray("price").get(0));
            out.add("allowModes", json("[\"1\",\"2\"]"));
            out.addProperty("recmdMode", "1");
            return out;
        });
        server.on("category/listF", call -> {
            JsonObject out = new JsonObject();
            out.add("list", data.getAsJsonArray("categories"));
            JsonArray recommend = new JsonArray();
            JsonObject hot = new JsonObject();
            hot.addProperty("categoryName", "热门");
            JsonArray items = new JsonArray();
            for (JsonObject c : categories()) {
                JsonObject item = new JsonObject();
                item.addProperty("category3Id", c.get("category3Id").getAsString());
                item.addProperty("category3Name", c.get("category3Name").getAsString());
                items.add(item);
            }
            hot.add("itemList", items);
            recommend.add(hot);
            out.add("recommendList", recommend);
            out.addProperty("title", "选择需求分类");
            out.addProperty("subTitle", "选对分类，更快找到服务商");
            return out;
        });
        server.on("category/search", call -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : categories()) {
                if (Store.matches(c, call.str("keyword"), "category3Name", "category2Name", "category1Name")) {
                    out.add(c);
                }
            }
            return out;
        });
        server.on("task/demand/predictionCategoryNoUser", call -> {
            String text = String.valueOf(call.str("demandTitle")) + " " + String.valueOf(call.str("content"));
            JsonArray out = new JsonArray();
            for (JsonObject c : categories()) {
                for (JsonElement word : c.getAsJsonArray("keywords")) {
                    if (text.contains(word.getAsString())) {
                        JsonObject p = new JsonObject();
                        p.add("baseCategoryId", c.get("category3Id"));
                        p.add("baseCategoryName", c.get("category3Name"));
                        p.add("baseCategory1Id", c.get("category1Id"));
                        p.add("baseCategory1Name", c.get("category1Name"));
                        p.add("baseCategory2Id", c.get("category2Id"));
                        p.add("baseCategory2Name", c.get("category2Name"));
                        p.addProperty("averageMinPrice", c.getAsJsonArray("price").get(0).getAsString());
                        p.addProperty("averageMaxPrice", c.getAsJsonArray("price").get(1).getAsString());
                        p.add("allowPubMode", json("[\"1\",\"2\"]"));
                        p.add("drillingCateFlag", c.get("drillingCateFlag"));
                        out.add(p);
                        break;
                    }
                }
            }
            return out;
        });
        server.on("task/demandDetail/queryMandateSkill", call -> {
            JsonObject c = category(call.need("categoryId"));
            if (c == null) {
                return null;
            }
            JsonObject out = new JsonObject();
            out.addProperty("categoryId", c.get("category3Id").getAsString());
            out.add("categoryName", c.get("category3Name"));
            out.add("skillSorts", data.get("skills"));
            return out;
        });
        server.on("demand/d/addCustomTag", call -> {
            call.needUser();
            JsonObject tag = new JsonObject();
            tag.addProperty("categoryId", call.num(0, "category3Id"));
            tag.addProperty("skillSortGroupId", "custom");
            tag.addProperty("skillSortGroupName", "自定义");
            tag.addProperty("skillId", "c" + Math.abs(call.need("customAttrName").hashCode()));
            tag.addProperty("skillName", call.need("customAttrName"));
            return tag;
        });
        server.on("taskConfigure/categoryRecommendPrice", call -> {
            JsonObject c = category(call.need("categoryId"));
            int low = c == null ? 100 : c.getAsJsonArray("price").get(0).getAsInt();
            int high = c == null ? 1000 : c.getAsJsonArray("price").get(1).getAsInt();
            JsonArray prices = new JsonArray();
            int[][] ranges = {{low, (low + high) / 2}, {(low + high) / 2, high}};
            for (int i = 0; i < ranges.length; i++) {
                JsonObject p = new JsonObject();
                p.addProperty("startPrice", ranges[i][0]);
                p.addProperty("endPrice", ranges[i][1]);
                p.addProperty("priceText", ranges[i][0] + "-" + ranges[i][1] + "元");
                p.addProperty("unit", "元");
                p.addProperty("mark", false);
                prices.add(p);
            }
            // the v3/v4 pages ask with a mode and read an object; the wizard asks without one and reads the list
            if (call.str("mode") == null) {
                return prices;
            }
            JsonObject out = new JsonObject();
            // a usual category: the buyer types a budget or picks one of the ranges
            out.addProperty("isCustomPrice", false);
            out.addProperty("lowestPrice", low);
            out.add("recPrices", prices);
            return out;
        });
        // what a category asks of a demand (v3 step two, the wizard's details): its tags from the data file
        server.on("taskConfigure/editDemandCategoryConfig", call -> {
            JsonObject c = needCategory(call);
            JsonObject out = new JsonObject();
            out.add("categoryId", c.get("category3Id"));
            out.add("categoryName", c.get("category3Name"));
            JsonElement tags = data.getAsJsonObject("categoryTags").get(c.get("category3Id").getAsString());
            out.add("tagItems", tags != null ? tags : new JsonArray());
            return out;
        });
        server.on("category/mode/allow", call -> {
            JsonObject c = category(call.need("categoryId"));
            JsonObject out = new JsonObject();
            out.addProperty("allowCategory", c != null);
            out.addProperty("servicetype", 1);
            if (c != null) {
                JsonObject detail = new JsonObject();
                detail.add("drillingCateFlag", c.get("drillingCateFlag"));
                detail.add("allowPubMode", json("[\"1\",\"2\"]"));
                out.add("detailVO", detail);
            }
            return out;
        });
        server.on("sensitive/words/check", call -> {
            String content = String.valueOf(call.str("content"));
            JsonArray found = new JsonArray();
            for (JsonElement w : data.getAsJsonArray("sensitiveWords")) {
                JsonObject word = w.getAsJsonObject();
                if (content.contains(word.get("word").getAsString())) {
                    JsonObject hit = new JsonObject();
                    hit.add("content", word.get("word"));
                    hit.add("errType", word.get("errType"));
                    hit.add("type", word.get("type"));
                    hit.add("preCheckType", word.get("preCheckType"));
                    found.add(hit);
                }
            }
            // no keyWords at all when nothing is found: the pages read any list, even an empty one, as a hit
            JsonObject out = new JsonObject();
            if (found.size() > 0) {
                out.add("keyWords", found);
            }
            return out;
        });
        server.on("demand/g/attractionScore", call -> {
            // how complete the demand reads: title, description length and attachments
            int score = 20 + (call.str("title") == null ? 0 : 20) + Math.min(50, String.valueOf(call.str("content")).length())
                    + 10 * Math.min(1, call.num(0, "fileNum"));
            JsonObject out = new JsonObject();
            out.addProperty("score", Math.min(100, score));
            return out;
        });
        // the AI helper is on for the user whose latest demand (the draft being written) is in a category with the helper on
        server.on("task/checkDemandAiUseFlag", call -> {
            String userId = call.needUser().get("userId").getAsString();
            List<JsonObject> mine = demands.where(d -> d.get("userId").getAsString().equals(userId) && d.has("category3Id"));
            JsonObject c = mine.isEmpty() ? null : category(mine.get(0).get("category3Id").getAsString()); // the store keeps the latest first
            JsonObject out = new JsonObject();
            out.addProperty("useFlag", c != null && c.get("aiHelper").isJsonPrimitive() ? c.get("aiHelper").getAsString() : "0");
            return out;
        });
        server.on("taskConfigure/demand/desc/template", call -> {
            JsonObject c = category(call.need("categoryId"));
            JsonObject out = new JsonObject();
            out.addProperty("id", c == null ? 0 : c.get("category3Id").getAsInt());
            out.addProperty("title", "需求描述");
            JsonArray templates = new JsonArray();
            String[][] rows = {{"1", "需求背景", "请描述您的行业和用途"}, {"2", "具体要求", "风格、尺寸、数量等"}, {"3", "交付要求", "交付时间和文件格式"}};
            for (String[] row : rows) {
                JsonObject t = new JsonObject();
                t.addProperty("id", Integer.parseInt(row[0]));
                t.addProperty("label", row[1]);
                t.addProperty("tips", row[2]);
                t.addProperty("btnText", "填写");
                t.addProperty("mark", false);
                templates.add(t);
            }
            out.add("template", templates);
            out.add("iprAppend", new JsonArray());
            return out;
        });
        server.on("taskConfigure/getCategoryRecommendGuide", call -> {
            JsonObject out = new JsonObject();
            out.addProperty("status", 0);
            return out;
        });
        server.on("category/detailsByCategory3Id", call -> category(call.need("categoryId")));
        server.on("category/predictionPrice", call -> {
            JsonObject c = category(call.need("categoryId"));
            if (c == null) {
                return null;
            }
            JsonObject out = new JsonObject();
            out.add("startPrice", c.getAsJsonArray("price").get(0));
            out.add("endPrice", c.getAsJsonArray("price").get(1));
            return out;
        });

        // publishing and editing
        server.on("task/publish/saveOrEditDemand", call -> {
            JsonObject user = call.needUser();
            JsonObject dto = call.params().has("publishReqDTO") ? call.params().getAsJsonObject("publishReqDTO") : null;
            if (dto == null) {
                throw new Refusal(1001, "缺少参数 publishReqDTO");
            }
            JsonObject header = obj(dto, "header");
            JsonObject core = obj(obj(dto, "body"), "tradeCoreData");
            JsonObject edit = obj(core, "editReqDTO");
            JsonObject base = obj(edit, "editBaseDto");
            String id = str(dto, "demandId") != null ? str(dto, "demandId") : str(edit, "demandId");
            JsonObject demand = id == null ? null : demands.get(id);
            if (demand != null && !demand.get("userId").getAsString().equals(user.get("userId").getAsString())) {
                throw new Refusal(1003, "无权修改他人的需求");
            }
            String title = str(base, "demandTitle");
            List<JsonObject> repeated = demand != null ? new ArrayList<>() : demands.where(d -> user.get("userId").getAsString()
                    .equals(d.get("userId").getAsString()) && d.has("title") && d.get("title").getAsString().equals(title) && "1".equals(d.get("status").getAsString()));
            if (!repeated.isEmpty()) {
                // a new demand repeating one the user has open is refused with its tip (505: the repeat-demand page)
                JsonObject same = repeated.get(0);
                JsonObject fail = new JsonObject();
                fail.addProperty("tipsTitle", "您已发布过相同的需求");
                fail.addProperty("tipDesc", "相同的需求正在招募中，可直接查看");
                fail.addProperty("demandId", same.get("demandId").getAsString());
                fail.addProperty("demandTitle", title);
                fail.addProperty("content", str(same, "content"));
                fail.addProperty("status", 1);
                fail.addProperty("buttonDesc", "查看原需求");
                fail.addProperty("continuePub", false);
                JsonObject msg = new JsonObject();
                msg.addProperty("taskFailVO", fail.toString());
                throw new Refusal(505, msg.toString());
            }
            if (demand == null) {
                demand = new JsonObject();
                demand.addProperty("userId", user.get("userId").getAsString());
                demand.addProperty("status", "0");
                demand.addProperty("pubTime", System.currentTimeMillis());
                demand.addProperty("viewCount", 0);
                demand.addProperty("contactCount", 0);
                demand.addProperty("sign", str(header, "sign"));
                // the old part-time flow (PartTimeJobSetpOneActivity) sends no version: its demands are v1
                demand.addProperty("version", str(header, "version") != null ? str(header, "version") : "2".equals(str(core, "publishType")) ? "v1" : version(str(header, "sign")));
                demands.add(demand);
            }
            JsonObject kept = demand.has("edit") ? demand.getAsJsonObject("edit") : new JsonObject();
            for (java.util.Map.Entry<String, JsonElement> e : edit.entrySet()) {
                if (e.getValue().isJsonObject() && kept.has(e.getKey()) && kept.get(e.getKey()).isJsonObject()) {
                    for (java.util.Map.Entry<String, JsonElement> f : e.getValue().getAsJsonObject().entrySet()) {
                        kept.getAsJsonObject(e.getKey()).add(f.getKey(), f.getValue());
                    }
                } else {
                    kept.add(e.getKey(), e.getValue());
                }
            }
            kept.addProperty("demandId", demand.get("demandId").getAsLong());
            demand.add("edit", kept);
            copy(dto, "sellerId", demand, "sellerId"); // a directional demand: the shop it is addressed to
            JsonObject b = obj(kept, "editBaseDto");
            copy(b, "demandTitle", demand, "title");
            copy(b, "content", demand, "content");
            copy(b, "baseCategory1Id", demand, "category1Id");
            copy(b, "baseCategory1Name", demand, "category1Name");
            copy(b, "baseCategory2Id", demand, "category2Id");
            copy(b, "baseCategory2Name", demand, "category2Name");
            copy(b, "baseCategoryId", demand, "category3Id");
            copy(b, "baseCategoryName", demand, "category3Name");
            for (String f : new String[]{"priceType", "price", "priceMin", "priceMax", "priceText", "publishMode", "rewardAmount", "settleManner", "workManner"}) {
                copy(b, f, demand, f);
            }
            for (String f : new String[]{"employerType", "employerName", "mobile"}) { // the employer part: who publishes (1 个人, 2 企业), its name and phone
                copy(obj(kept, "editEmployerDto"), f, demand, f);
            }
            Integer publishType = core.has("publishType") && !core.get("publishType").isJsonNull() ? Integer.valueOf(core.get("publishType").getAsInt())
                    : kept.has("publishType") && !kept.get("publishType").isJsonNull() ? kept.get("publishType").getAsInt() : null;
            if (publishType != null) {
                demand.addProperty("publishType", publishType);
            } else if (!demand.has("publishType")) {
                demand.addProperty("publishType", 1);
            }
            if (!demand.has("category3Id") && base.has("baseCategoryId")) {
                copy(base, "baseCategoryId", demand, "category3Id");
            }
            fillCategory(demand);
            if (!demand.has("title") && demand.has("category3Name")) { // saved by its entry before a title: named as the app names a new one
                demand.addProperty("title", "我需要" + demand.get("category3Name").getAsString());
                b.add("demandTitle", demand.get("title"));
            }
            // a part-time demand goes public with its last step, the assistant's (v8) with its save for the AI (aiWork 1)
            // unless it is a bid-compare one (mode 2, public once its reward is paid); the others open with openDemand
            String step = str(header, "step");
            if ("0".equals(demand.get("status").getAsString()) && (call.num(0, "aiWork") == 1 && !"2".equals(str(b, "publishMode"))
                    || Integer.valueOf(2).equals(publishType) && step != null && Integer.parseInt(step) >= 3)) {
                status(demand, "1");
            }
            JsonObject out = new JsonObject();
            out.addProperty("demandId", demand.get("demandId").getAsLong());
            out.addProperty("isSuccess", true);
            if (kept.has("buyServiceDTO") && kept.get("buyServiceDTO").isJsonObject()) {
                // buying a service: its order is made after the save (orderId 0), the app polls demand/d/getDemandOrderList
                out.addProperty("orderId", 0);
            } else if ("2".equals(str(b, "publishMode"))) {
                // a bid-compare demand's reward order (numbered as the demand) waits at the cashier, unpaid, from the v7 page as from the assistant
                out.addProperty("orderId", demand.get("demandId").getAsLong());
            }
            copy(demand, "title", out, "demandTitle");
            copy(demand, "content", out, "demandContent");
            return out;
        });
        // the assistant's counts of shown and contacted sellers (statistics; the app reads no answer)
        server.on("dps/save", call -> null);
        server.on("task/publish/getInfo", call -> {
            JsonObject demand = own(call, call.need("demandId"));
            JsonObject edit = demand.has("edit") ? demand.getAsJsonObject("edit").deepCopy() : editOf(demand);
            if (!edit.has("editDetailDto")) {
                edit.add("editDetailDto", new JsonObject()); // the demand's details, none given yet
            }
            JsonObject employer = employer(demand);
            if (!edit.has("editEmployerDto") && employer != null) {
                edit.add("editEmployerDto", employer); // the demand's own employer part, no edit saved
            }
            return edit;
        });
        server.on("task/demand/openDemand", call -> {
            status(own(call, call.need("demandId")), "1");
            JsonObject out = new JsonObject();
            out.addProperty("isOpen", "true");
            return out;
        });
        server.on("task/demand/pauseDemand", call -> status(own(call, call.need("demandId")), "3"));
        server.on("task/demand/closeDemand", call -> {
            JsonObject demand = own(call, call.need("demandId"));
            demand.addProperty("closeReason", call.str("reason"));
            return status(demand, "4"); // 已结束, the status of the app's 已结束 tab
        });
        server.on("task/demand/deleteDemand", call -> demands.remove(own(call, call.need("demandId")).get("demandId").getAsString()));

        // the detail page and its tabs
        server.on("task/demand/getDetailInfo", call -> detail(call, own(call, call.need("demandId"))));
        server.on("taskConfigure/buyer/closeTaskReason", call -> {
            own(call, call.need("demandId"));
            JsonObject out = new JsonObject();
            out.addProperty("mainTitle", "关闭任务");
            out.addProperty("subTitle", "请选择关闭原因");
            JsonObject group = new JsonObject();
            group.addProperty("mainTitle", "关闭原因");
            group.addProperty("type", "1");
            JsonArray items = new JsonArray();
            for (JsonElement r : data.getAsJsonArray("closeReasons")) {
                JsonObject item = new JsonObject();
                item.add("itemId", r.getAsJsonObject().get("id"));
                item.add("itemName", r.getAsJsonObject().get("name"));
                items.add(item);
            }
            group.add("items", items);
            JsonArray list = new JsonArray();
            list.add(group);
            out.add("list", list);
            return out;
        });
        server.on("task/demand/inviteSevProvider", call -> {
            String seller = call.need("sellerId");
            List<String> ids = new ArrayList<>();
            if (call.params().has("demandIdList")) {
                call.params().getAsJsonArray("demandIdList").forEach(e -> ids.add(e.getAsString()));
            } else {
                ids.add(call.need("demandId"));
            }
            for (String id : ids) {
                JsonObject demand = own(call, id);
                JsonArray invited = demand.has("invited") ? demand.getAsJsonArray("invited") : new JsonArray();
                if (!invited.contains(json("\"" + seller + "\""))) {
                    invited.add(seller);
                }
                demand.add("invited", invited);
            }
            return true;
        });
        server.on("task/invite/shops", call -> {
            JsonObject demand = own(call, call.need("demandId"));
            JsonArray shops = new JsonArray();
            if (demand.has("invited")) {
                List<String> recommended = recommended(demand);
                for (JsonElement seller : demand.getAsJsonArray("invited")) {
                    if (recommended.contains(seller.getAsString())) {
                        continue; // the recommend answer lists it, marked invited
                    }
                    String name = server.area(ChatArea.class).shopName(seller.getAsString()); // the shop by its own name
                    shops.add(shop(demand, seller.getAsString(), name == null ? "服务商" + seller.getAsString() : name, null));
                }
            }
            JsonObject out = new JsonObject();
            out.add("offeredShop", shops);
            out.add("offeredTalents", new JsonArray());
            return out;
        });
        server.on("task/contact/shops", call -> {
            // the sellers in contact on the demand are those who bid on it; reserveStatus 1 keeps those with a contact time
            JsonArray shops = new JsonArray();
            JsonObject demand = own(call, call.need("demandId"));
            for (JsonObject bid : bids(demand)) {
                if (call.num(0, "reserveStatus") != 1 || bid.has("reserveConnectTimePeriod")) {
                    shops.add(bidder(demand, bid));
                }
            }
            JsonObject out = new JsonObject();
            out.add("shops", shops);
            out.add("talents", new JsonArray());
            return out;
        });
        server.on("task/cooperation/shops", call -> {
            own(call, call.need("demandId"));
            JsonObject out = new JsonObject();
            out.add("list", new JsonArray());
            return out;
        });

        // bids on a demand: the bidders, a bid's proposal, choosing, keeping as backup, eliminating
        server.on("task/demand/bidUsers", call -> {
            JsonObject demand = own(call, call.need("demandId"));
            JsonArray shops = new JsonArray();
            // 筛选's 只看未淘汰的人才 (disUseStatus 1, or 3 with the other box) leaves the eliminated bids out; the sub-tabs
            // 中标人才 (sort 2) and 备选人才 (sort 3) list only the chosen (state 1) and the back-up (2) bids, 参与人才 (1) all
            String filter = call.str("disUseStatus"), only = "2".equals(call.str("sort")) ? "1" : "3".equals(call.str("sort")) ? "2" : null;
            for (JsonObject bid : bids(demand)) {
                if ((!"3".equals(bid.get("state").getAsString()) || !"1".equals(filter) && !"3".equals(filter))
                        && (only == null || only.equals(bid.get("state").getAsString()))) {
                    shops.add(bidder(demand, bid));
                }
            }
            JsonObject out = new JsonObject();
            out.addProperty("count", shops.size());
            out.add("shops", shops);
            out.add("bidTalents", new JsonArray());
            return out;
        });
        server.on("task/tender/getMarkBookInfo", call -> markBook(own(call, call.need("demandId")), call.need("sellerId")));
        server.on("task/tenderH5/getMarkBookInfo", call -> {
            // the token of the H5 page is "demandId_sellerId"
            String[] token = call.need("demandToken").split("_");
            return markBook(own(call, token[0]), token.length > 1 ? token[1] : null);
        });
        // choosing a bid makes its order (the order area's, unpaid, of the bid's shop at its price)
        server.on("task/demand/demandBid", call -> {
            JsonObject demand = own(call, call.need("demandId"));
            JsonObject bid = bid(demand, call.need("sellerId"));
            bid.addProperty("state", "1");
            JsonObject order = orderOf(demand, bid);
            if (order == null) {
                order = server.area(OrderArea.class).demandOrder(demand, null, bid.get("sellerId"), bid.get("tenderPrice"));
            }
            JsonObject out = new JsonObject();
            out.addProperty("bidStatus", true);
            out.add("orderVOS", orderVOS(List.of(order)));
            return out;
        });
        server.on("task/demand/backOptionSevProvider", call -> {
            // type 1 keeps the bid as a back-up, 0 cancels it
            bid(own(call, call.need("demandId")), call.need("sellerId")).addProperty("state", call.num(0, "type") == 1 ? "2" : "0");
            return true;
        });
        server.on("task/demand/dieoutSevProvider", call -> {
            // dieoutTtype 1 eliminates the bid, 0 takes it back; an elimination says whether others may still bid (allowOthers 1 yes, 2 no)
            JsonObject bid = bid(own(call, call.need("demandId")), call.need("sellerId"));
            bid.addProperty("state", call.num(0, "dieoutTtype") == 1 ? "3" : "0");
            bid.addProperty("allowOthers", call.str("allowOthers"));
            return true;
        });
        // sellers recommended for the owner's demand, those he invited marked so
        server.on("recommend/demand/recommend", call -> {
            JsonObject demand = own(call, call.need("demandId"));
            JsonArray shops = new JsonArray();
            for (String id : recommended(demand)) {
                shops.add(shop(demand, id, server.area(ServiceArea.class).shops.get(id).get("name").getAsString(), null));
            }
            JsonObject out = new JsonObject();
            out.addProperty("count", shops.size());
            out.add("shops", shops);
            return out;
        });
        server.on("task/demand/getContactUserList", call -> {
            own(call, call.need("demandId"));
            JsonObject out = new JsonObject();
            out.add("bidUserVOS", new JsonArray());
            out.add("talents", new JsonArray());
            return out;
        });
        server.on("task/demand/readyOrder", call -> {
            JsonObject demand = own(call, call.need("demandId"));
            JsonObject out = new JsonObject();
            out.addProperty("demandId", demand.get("demandId").getAsLong());
            out.addProperty("outNetOrderFlag", false);
            return out;
        });
        // a directional demand goes to the shop it was saved for: the shop is invited, the demand opens, its order is made
        server.on("task/demand/inviteSeller", call -> {
            JsonObject demand = own(call, call.need("demandId"));
            if (!demand.has("sellerId")) {
                throw new Refusal(1001, "该需求未指定服务商");
            }
            JsonArray invited = demand.has("invited") ? demand.getAsJsonArray("invited") : new JsonArray();
            if (!invited.contains(json("\"" + demand.get("sellerId").getAsString() + "\""))) {
                invited.add(demand.get("sellerId").getAsString());
            }
            demand.add("invited", invited);
            status(demand, "1");
            demand.addProperty("orderId", demand.get("demandId").getAsLong());
            JsonObject out = new JsonObject();
            out.addProperty("isInvite", "true");
            out.addProperty("orderId", demand.get("orderId").getAsString());
            return out;
        });
        server.on("search/demand/condition", call -> {
            JsonObject list = (JsonObject) mine(call);
            JsonObject out = new JsonObject();
            out.add("total", list.get("count"));
            out.add("list", list.get("data"));
            out.add("checkCondition", new JsonArray());
            return out;
        });

        // publish-type and part-time configuration
        server.on("taskConfigure/editTaskConfig", call -> {
            // a part-time (agilityEmploy) form also picks the employ time (items) and the daily hours (type 11, in place of
            // the other forms' 允许投标名额)
            boolean partTime = "agilityEmploy".equals(call.str("model"));
            JsonArray list = data.getAsJsonArray("taskConfig").deepCopy();
            if (partTime) {
                list.remove(list.asList().stream().filter(config -> "11".equals(config.getAsJsonObject().get("type").getAsString())).findFirst().get());
                list.addAll(data.getAsJsonObject("agilityEmploy").getAsJsonArray("config"));
            }
            JsonObject out = new JsonObject();
            out.add("list", list);
            out.add("settlementList", data.get("settlements"));
            out.add("busCategoryList", new JsonArray());
            out.add("items", partTime ? data.getAsJsonObject("agilityEmploy").get("employTimes") : new JsonArray());
            out.addProperty("switchState", false);
            return out;
        });
        // the employer's own details a publish form collects (identity, industry, company, contact), for type "task" (and
        // "agility", the old part-time form's);
        // for type "buyer" the profile's choices (UserArea: industries and company scales)
        server.on("configure/buyerInfoCollectConfig", call -> {
            JsonObject out = new JsonObject();
            String type = call.need("type");
            out.add("list", "task".equals(type) || "agility".equals(type) ? data.get("buyerInfo")
                    : "buyer".equals(type) ? server.area(UserArea.class).buyerInfoConfig() : new JsonArray());
            return out;
        });
        server.on("taskConfigure/pubTypeConfig", call -> data.get("pubTypes"));
        server.on("taskConfigure/c/pubTypeConfig", call -> {
            // the v3 page's header: the same publish types, one entry each; the part-time one (publishType 2) hires in mode 5
            JsonArray out = new JsonArray();
            for (JsonElement t : data.getAsJsonObject("pubTypes").getAsJsonArray("list")) {
                JsonObject type = new JsonObject();
                type.add("mainTitle", t.getAsJsonObject().get("mainTitle"));
                type.add("subTitle", t.getAsJsonObject().get("subTitle"));
                type.addProperty("publishType", t.getAsJsonObject().get("publishType").getAsInt());
                type.addProperty("mode", type.get("publishType").getAsInt() == 2 ? 5 : 1);
                type.addProperty("swichState", 1);
                out.add(type);
            }
            return out;
        });
        server.on("taskConfigure/directional/pubTypeConfig", call -> data.get("directionalTypes"));
        server.on("taskConfigure/hire/workHour", call -> data.get("workHour"));
        // on-site (上门) service times: the next three days, morning and afternoon
        server.on("zmn/xdy/svstm", call -> {
            JsonArray days = new JsonArray();
            for (int i = 1; i <= 3; i++) {
                JsonObject day = new JsonObject();
                day.addProperty("serviceDate", java.time.LocalDate.now().plusDays(i).toString());
                day.addProperty("serviceDateLabel", i == 1 ? "明天" : i == 2 ? "后天" : "");
                JsonArray periods = new JsonArray();
                for (String range : new String[] {"09:00-12:00", "14:00-18:00"}) {
                    JsonObject slot = new JsonObject();
                    slot.addProperty("timeRange", range);
                    JsonObject period = new JsonObject();
                    period.addProperty("periodName", range.startsWith("09") ? "上午" : "下午");
                    period.add("periodList", new JsonArray());
                    period.getAsJsonArray("periodList").add(slot);
                    periods.add(period);
                }
                day.add("servicePeriodVOList", periods);
                days.add(day);
            }
            return days;
        });
        server.on("task/pub/calculationWorkDay", call -> {
            int days = call.params().has("weekList") && call.params().get("weekList").isJsonArray() ? call.params().getAsJsonArray("weekList").size() : 5;
            int hours = call.num(8, "dayWorksTime");
            // the employ time: num of numType 1 day, 2 week, 3 month, 4 quarter, 5 year, worked on `days` days a week
            int[] unitDays = {1, 1, 7, 30, 91, 365};
            int num = Math.max(1, call.num(1, "num")), type = Math.min(5, Math.max(1, call.num(2, "numType")));
            int workDay = type == 1 ? num : Math.max(1, num * unitDays[type] * days / 7);
            JsonObject out = new JsonObject();
            out.addProperty("workDay", workDay);
            out.addProperty("worksTime", workDay * hours);
            return out;
        });
        server.on("demand/d/queryDemandDraftList", call -> {
            JsonObject user = call.needUser();
            JsonArray list = new JsonArray();
            for (JsonObject d : demands.where(d -> d.get("userId").getAsString().equals(user.get("userId").getAsString())
                    && "0".equals(d.get("status").getAsString()))) {
                JsonObject draft = new JsonObject();
                draft.addProperty("demandId", d.get("demandId").getAsString());
                draft.addProperty("simpleTips", d.has("title") ? d.get("title").getAsString() : "草稿任务");
                list.add(draft);
            }
            JsonObject out = new JsonObject();
            out.add("list", list);
            return out;
        });
        server.on("category/getOnPassageDemand", call -> {
            String category = call.need("categoryId");
            JsonArray out = new JsonArray();
            for (JsonObject d : demands.where(d -> d.has("category3Id") && d.get("category3Id").getAsString().equals(category)
                    && "1".equals(d.get("status").getAsString()))) {
                JsonObject item = listItem(d);
                item.addProperty("priceFormat", d.has("priceText") ? d.get("priceText").getAsString() : "");
                item.add("category1Name", d.get("category1Name"));
                item.addProperty("status", d.get("status").getAsInt());
                out.add(item);
            }
            return out;
        });

        // part-time messages and the part-time user centre
        server.on("partjob/message/msgTopJobRecommend", call -> {
            // the message tab reads the list and count, the user centre the top card: one answer holds both
            JsonObject out = new JsonObject();
            JsonArray jobs = data.getAsJsonObject("partJob").getAsJsonArray("jobs");
            out.addProperty("count", jobs.size());
            out.add("data", jobs);
            out.add("positionList", jobs);
            out.addProperty("title", "为你推荐");
            out.addProperty("recommendText", "附近有新兼职");
            out.addProperty("recommendNumber", jobs.size());
            return out;
        });
        server.on("partjob/message/getJobMessageList", call -> data.getAsJsonObject("partJob").get("channels"));
        server.on("partjob/myPageConfigure", call -> data.getAsJsonObject("partJob").get("myPage"));
        // 报名 for a part-time job the stand-in holds (the part-time lists' or the console's new-user pop-up's, by id): kept
        // once a user, none of them paid (isCash false); applying again answers the errorMessage the app shows
        server.on("partjob/applyJob", call -> {
            String userId = call.needUser().get("userId").getAsString(), jobId = call.need("jobId");
            JsonArray jobs = data.getAsJsonObject("partJob").getAsJsonArray("jobs").deepCopy();
            AppServer.data("config").getAsJsonObject().getAsJsonObject("globalPops").asMap().values().forEach(p -> jobs.addAll(p.getAsJsonObject().getAsJsonArray("jobList")));
            if (jobs.asList().stream().noneMatch(j -> jobId.equals(j.getAsJsonObject().get("id").getAsString()))) {
                throw new Refusal(1004, "数据不存在");
            }
            JsonObject out = new JsonObject();
            if (!jobApplications.where(a -> a.get("jobId").getAsString().equals(jobId) && a.get("userId").getAsString().equals(userId)).isEmpty()) {
                out.addProperty("errorMessage", "您已报名过该职位");
                return out;
            }
            JsonObject application = new JsonObject();
            application.addProperty("jobId", jobId);
            application.addProperty("userId", userId);
            out.addProperty("isCash", false);
            out.add("deliveryId", jobApplications.add(application).get("deliveryId"));
            return out;
        });

        // notes: who may post, the creation page's floors and its topics
        server.on("note/publish/checkCreator", call -> {
            JsonObject user = call.needUser();
            JsonObject out = new JsonObject();
            out.add("checkConfig", data.getAsJsonObject("note").get("checkConfig"));
            out.addProperty("userStatus", user.has("mobile") && !user.get("mobile").getAsString().isEmpty() ? 1 : 0);
            out.addProperty("nicknameStatus", user.has("nickname") && !user.get("nickname").getAsString().isEmpty() ? 1 : 0);
            out.addProperty("creatorStatus", 1);
            return out;
        });
        server.on("note/cms/getFloorConfig", call -> {
            JsonObject out = new JsonObject();
            out.add("floorList", data.getAsJsonObject("note").get("floors"));
            return out;
        });
        server.on("note/topic/getTopicList", call -> {
            List<JsonObject> topics = new ArrayList<>();
            for (JsonElement t : data.getAsJsonObject("note").getAsJsonArray("topics")) {
                String types = t.getAsJsonObject().get("topicTypeIds").getAsString();
                if (call.str("topicTypeIds") == null || ("," + types + ",").contains("," + call.str("topicTypeIds") + ",")) {
                    topics.add(t.getAsJsonObject());
                }
            }
            JsonArray page = Store.page(topics, call);
            JsonObject out = new JsonObject();
            out.addProperty("total", topics.size());
            out.addProperty("isLastPage", call.num(1, "page") * call.num(10, "pageSize") >= topics.size());
            out.add("list", page);
            return out;
        });

        // paid add-ons after publishing: nothing is bought here, so each answers unpaid or refused
        server.on("trade/getH5CashierUrl", call -> {
            own(call, call.need("demandId"));
            return call.server.base() + "cashier?orderId=" + call.str("orderId") + "&state=unpaid";
        });
        // the after-publish upsell: the paid add-ons of the demand, none bought
        for (String path : new String[] {"task/demand/releaseAfter", "task/demand/releaseAfter/v2"}) {
            server.on(path, call -> {
                own(call, call.need("demandId"));
                return data.get("releaseAfter");
            });
        }
        server.on("demand/d/packageExchangeAndPay", call -> {
            // an order for the chosen add-ons that waits at the cashier: nothing is paid here
            JsonObject order = call.params().getAsJsonObject("data");
            if (order == null || !order.has("objectId")) {
                throw new Refusal(1001, "缺少需求");
            }
            JsonObject demand = own(call, order.get("objectId").getAsString());
            if (!order.has("productInfoList") || order.getAsJsonArray("productInfoList").size() == 0) {
                throw new Refusal(1001, "请选择增值服务");
            }
            demand.add("vasOrder", order); // the add-ons ordered for the demand, unpaid
            JsonObject out = new JsonObject();
            out.addProperty("bizOrderNo", "VAS" + order.get("objectId").getAsString());
            out.addProperty("flag", false);
            out.addProperty("payUrl", call.server.base() + "cashier?orderId=VAS" + order.get("objectId").getAsString() + "&state=unpaid");
            return out;
        });
        server.on("vas/demand/refreshConsume", call -> {
            own(call, call.need("demandId"));
            JsonObject out = new JsonObject();
            out.addProperty("success", false);
            out.addProperty("title", "刷新卡不足");
            out.addProperty("desc", "您暂无可用的刷新卡");
            return out;
        });
        server.on("vas/demand/invitationCardUse", call -> {
            own(call, call.need("demandId"));
            throw new Refusal(2001, "您暂无可用的邀约卡");
        });

        // the buyer's own demands
        server.on("taskConfigure/demand/list", call -> {
            JsonObject out = new JsonObject();
            out.add("list", data.get("demandTypes"));
            return out;
        });
        server.on("recommend/taskList", this::mine);
        server.on("search/demand/list", this::mine);
        server.on("recommend/task/statistics", call -> {
            JsonObject user = call.needUser();
            String type = call.str("publishType");
            List<JsonObject> list = demands.where(d -> d.get("userId").getAsString().equals(user.get("userId").getAsString())
                    && (type == null || "0".equals(type) || type.equals(d.get("publishType").getAsString())));
            JsonArray out = new JsonArray();
            for (int i = 0; i < STATE_NAMES.length; i++) {
                String status = String.valueOf(i);
                JsonObject count = new JsonObject();
                count.addProperty("status", i);
                count.addProperty("count", list.stream().filter(d -> d.get("status").getAsString().equals(status)).count());
                out.add(count);
            }
            return out;
        });
    }

    /** The user's own demands (list shape of TaskListResponse / DemandsResponse), filtered by the request's fields. */
    private Object mine(Call call) {
        JsonObject user = call.needUser();
        String uid = user.get("userId").getAsString();
        List<JsonObject> list = demands.where(d -> d.get("userId").getAsString().equals(uid)
                && Store.same(d, call, "demandId")
                && ("0".equals(call.str("publishType")) || Store.same(d, call, "publishType"))
                && (call.str("status") == null || call.str("status").equals(d.get("status").getAsString()))
                && Store.matches(d, call.str("query"), "title", "content")
                // inviting a seller lists the open demands that seller is not yet invited to
                && (call.str("sellerId") == null || "1".equals(d.get("status").getAsString())
                    && !(d.has("invited") && d.getAsJsonArray("invited").contains(json("\"" + call.str("sellerId") + "\"")))));
        JsonArray page = new JsonArray();
        for (JsonElement d : Store.page(list, call)) {
            page.add(listItem(d.getAsJsonObject()));
        }
        JsonObject out = new JsonObject();
        out.addProperty("count", list.size());
        out.add("data", page);
        return out;
    }

    /** The detail page's answer (DemandDetailResponse): status node with its buttons, and the base view. */
    private JsonObject detail(Call call, JsonObject d) {
        String status = d.get("status").getAsString();
        JsonObject node = new JsonObject();
        JsonObject map = new JsonObject();
        map.addProperty("stateId", status);
        map.addProperty("stateName", stateName(d));
        node.add("dataMap", map);
        JsonArray buttons = new JsonArray();
        // button ids as the app's ButtonType: 1 close, 2 publish (open), 4 pause, 5 publish again, 6 its orders, 7 delete
        String[][] byStatus = {{"2", "7"}, {"4", "1"}, {"1"}, {"2", "1"}, {"5", "7"}, {"5", "7"}};
        List<String> ids = new ArrayList<>(List.of(byStatus[Integer.parseInt(status)]));
        // a demand that has gone to orders (a bid chosen, or orders of the order area carrying its id) offers 6 查看订单
        List<JsonObject> orders = AppServer.get().area(OrderArea.class).ofDemand(d.get("demandId").getAsString());
        if (!orders.isEmpty() || bids(d).stream().anyMatch(b -> "1".equals(b.get("state").getAsString()))) {
            ids.add(0, "6");
        }
        for (String id : ids) {
            JsonObject b = new JsonObject();
            b.addProperty("id", id);
            buttons.add(b);
        }
        node.add("buttons", buttons);
        JsonObject base = new JsonObject();
        copy(d, "title", base, "demandTitle");
        copy(d, "content", base, "content");
        copy(d, "category1Id", base, "baseCategory1Id");
        copy(d, "category3Id", base, "baseCategoryId");
        copy(d, "category3Name", base, "baseCategoryName");
        for (String f : new String[]{"priceType", "price", "priceMin", "priceMax", "priceText", "publishMode", "publishType", "version"}) {
            if (d.has(f) && !d.get(f).isJsonNull()) {
                base.addProperty(f, d.get(f).getAsString());
            }
        }
        // a part-time demand's reward, its unit and the employ time as the app sent them
        for (String f : new String[]{"rewardAmount", "unit", "settleManner", "employDuration", "employDurationUnit", "employDurationDesc", "dayAverageTimeDesc"}) {
            copy(obj(obj(d, "edit"), "editBaseDto"), f, base, f);
        }
        copy(obj(d, "edit"), "editDetailDto", base, "demandDetailedContent"); // the details (picks) the app saved
        JsonObject employer = employer(d); // and the employer part
        if (employer != null) {
            base.add("corporateInformation", employer);
        }
        // a demand made by buying a service: the shop that provides it, shown under 提供服务的服务商
        JsonObject seller = obj(d, "edit").has("buyServiceDTO") && d.has("sellerId") ? AppServer.get().area(ServiceArea.class).shops.get(d.get("sellerId").getAsString()) : null;
        if (seller != null) {
            JsonObject provider = new JsonObject();
            provider.add("ftShop", shop(d, d.get("sellerId").getAsString(), seller.get("name").getAsString(), null));
            base.add("serviceFtShopInfo", provider);
        }
        base.addProperty("createTime", d.get("pubTime").getAsString());
        base.addProperty("employerId", d.get("userId").getAsString());
        base.addProperty("openState", "0".equals(status) ? "0" : "1");
        base.addProperty("suspendState", "3".equals(status) ? "1" : "0");
        base.addProperty("closeState", "4".equals(status) ? "1" : "0");
        JsonObject out = new JsonObject();
        out.addProperty("demandId", d.get("demandId").getAsString());
        out.addProperty("status", Integer.parseInt(status));
        out.addProperty("userId", d.get("userId").getAsString());
        out.add("flowNodeView", node);
        out.add("baseView", base);
        out.add("orderVOS", orderVOS(orders));
        JsonArray history = new JsonArray();
        JsonObject pub = new JsonObject();
        pub.addProperty("type", "1");
        pub.addProperty("value", "发布需求");
        pub.addProperty("time", d.get("pubTime").getAsString());
        history.add(pub);
        out.add("historyFlowView", history);
        out.add("effectiveVas", new JsonArray());
        // an open demand can buy the refresh card (4) and the invitation card (7); nothing is bought here (state 0)
        JsonArray vas = new JsonArray();
        for (int type : "1".equals(d.get("status").getAsString()) ? new int[]{4, 7} : new int[0]) {
            JsonObject v = new JsonObject();
            v.addProperty("vasType", type);
            v.addProperty("purchaseState", 0);
            vas.add(v);
        }
        out.add("enablePurchaseVas", vas);
        return out;
    }

    /** Orders as the demand's answers list them (DemandOrderVO). */
    private static JsonArray orderVOS(List<JsonObject> orders) {
        JsonArray out = new JsonArray();
        for (JsonObject o : orders) {
            JsonObject vo = new JsonObject();
            vo.addProperty("orderId", o.get("orderId").getAsString());
            vo.add("orderTitle", o.get("title"));
            out.add(vo);
        }
        return out;
    }

    /** A chosen bid's order: the demand's order with the bid's shop, or null. */
    private static JsonObject orderOf(JsonObject demand, JsonObject bid) {
        for (JsonObject o : AppServer.get().area(OrderArea.class).ofDemand(demand.get("demandId").getAsString())) {
            if (bid.get("sellerId").getAsString().equals(str(o, "shopId"))) {
                return o;
            }
        }
        return null;
    }

    /** The sellers recommended for a demand: the shops of the service area that have not bid on it, none closing. */
    private static List<String> recommended(JsonObject demand) {
        List<String> ids = new ArrayList<>();
        for (JsonObject s : AppServer.get().area(ServiceArea.class).shops.where(shop -> !shop.has("shutTime"))) {
            boolean bid = false;
            for (JsonObject b : bids(demand)) {
                bid |= b.get("sellerId").getAsString().equals(s.get("id").getAsString());
            }
            if (!bid) {
                ids.add(s.get("id").getAsString());
            }
        }
        return ids;
    }

    /** A seller as the demand pages list one (FShopVO), invited or not by the demand's owner. */
    private static JsonObject shop(JsonObject demand, String sellerId, String name, String bidId) {
        JsonObject shop = new JsonObject();
        shop.addProperty("id", Integer.parseInt(sellerId));
        shop.addProperty("name", name);
        shop.addProperty("bidId", bidId);
        shop.addProperty("hasInvite", demand.has("invited") && demand.getAsJsonArray("invited").contains(json("\"" + sellerId + "\"")) ? "1" : "0");
        shop.addProperty("hasBid", bidId == null ? "0" : "1");
        JsonObject visit = new JsonObject();
        visit.addProperty("format", "");
        shop.add("visitTime", visit);
        // its sales as the service area counts them (none for a shop it does not know)
        ServiceArea services = AppServer.get().area(ServiceArea.class);
        JsonObject known = services.shops.get(sellerId);
        shop.add("saleCount", known == null ? json("{\"format\":\"0\",\"origin\":0}") : services.shopItem(known).get("saleCount"));
        // its 好评率 ("98%", origin the fraction) where the shop's data has one
        String rate = str(known, "goodCommentRate");
        if (rate != null) {
            JsonObject good = new JsonObject();
            good.addProperty("format", rate);
            good.addProperty("origin", Float.parseFloat(rate.replace("%", "")) / 100);
            shop.add("goodCommentRate", good);
        }
        return shop;
    }

    /** A bid's seller as the bidder and contact rows read it (FShopVO, CommunicationFShopVO), with its bid (tender) and marks. */
    private static JsonObject bidder(JsonObject demand, JsonObject bid) {
        JsonObject shop = shop(demand, bid.get("sellerId").getAsString(), bid.get("shopName").getAsString(), bid.get("bidId").getAsString());
        JsonObject tender = new JsonObject();
        tender.add("id", bid.get("bidId"));
        tender.add("tenderPrice", bid.get("tenderPrice"));
        tender.add("totalDay", bid.get("totalDay"));
        tender.add("reason", bid.get("recReason"));
        shop.add("tender", tender);
        marks(shop, bid);
        JsonObject order = "1".equals(bid.get("state").getAsString()) ? orderOf(demand, bid) : null;
        if (order != null) {
            shop.addProperty("orderId", order.get("orderId").getAsString()); // the chosen bid's order, which 查看订单 opens
        }
        // the bidder's featured cases, as the bid page shows them (a bid with none has no field)
        if (bid.has("ftCases")) {
            shop.add("ftCases", bid.get("ftCases"));
        }
        return shop;
    }

    /** A bid's marks as its rows read them: chosen (state 1), back-up (2) or eliminated (3). */
    private static void marks(JsonObject row, JsonObject bid) {
        String state = bid.get("state").getAsString();
        row.addProperty("success", "1".equals(state) ? 1 : 0);
        row.addProperty("alternative", "2".equals(state) ? 1 : 0);
        row.addProperty("eliminate", "3".equals(state) ? 1 : 0);
    }

    private static List<JsonObject> bids(JsonObject demand) {
        List<JsonObject> out = new ArrayList<>();
        if (demand.has("bids")) {
            demand.getAsJsonArray("bids").forEach(b -> out.add(b.getAsJsonObject()));
        }
        return out;
    }

    private static JsonObject bid(JsonObject demand, String sellerId) {
        for (JsonObject bid : bids(demand)) {
            if (bid.get("sellerId").getAsString().equals(sellerId)) {
                return bid;
            }
        }
        throw new Refusal(1004, "该服务商未投标");
    }

    private static JsonObject markBook(JsonObject demand, String sellerId) {
        JsonObject bid = bid(demand, sellerId);
        JsonObject out = new JsonObject();
        out.add("markId", bid.get("bidId"));
        out.addProperty("demandId", demand.get("demandId").getAsString());
        out.add("tenderPrice", bid.get("tenderPrice"));
        out.add("totalOffer", bid.get("tenderPrice"));
        out.add("totalDay", bid.get("totalDay"));
        out.add("recReason", bid.get("recReason"));
        out.add("createTime", bid.get("createTime"));
        JsonObject user = new JsonObject();
        user.add("shopVo", bidder(demand, bid));
        // the bidder as the talent bid page reads it, marked from its bid
        JsonObject talent = new JsonObject();
        talent.addProperty("id", Long.parseLong(sellerId));
        talent.add("name", bid.get("shopName"));
        talent.add("nameFormat", bid.get("shopName"));
        marks(talent, bid);
        JsonObject tender = new JsonObject();
        tender.add("id", bid.get("bidId"));
        talent.add("tender", tender);
        user.add("bidFTalent", talent);
        out.add("userVO", user);
        out.add("caseList", new JsonArray());
        out.add("process", new JsonArray());
        return out;
    }

    JsonObject listItem(JsonObject d) {
        JsonObject out = new JsonObject();
        out.addProperty("id", d.get("demandId").getAsString());
        for (String f : new String[]{"title", "category1Id", "category2Id", "category3Id", "category2Name", "category3Name", "priceType",
                "price", "priceMin", "priceMax", "priceText", "publishType", "viewCount", "contactCount", "status"}) {
            copy(d, f, out, f);
        }
        // list items carry the publish time in seconds (the lists multiply it by 1000)
        if (d.has("pubTime")) {
            out.addProperty("pubTime", d.get("pubTime").getAsLong() / 1000);
        }
        out.addProperty("mode", d.has("publishMode") ? d.get("publishMode").getAsString() : "1");
        // the sellers invited and bidding, as the detail page's 邀请 and 参与 tabs list them (an eliminated bid too)
        out.addProperty("inviteSellers", String.valueOf(d.has("invited") ? d.getAsJsonArray("invited").size() : 0));
        JsonArray bidSellers = new JsonArray();
        for (JsonObject bid : bids(d)) {
            JsonObject seller = new JsonObject();
            seller.add("sellerId", bid.get("sellerId"));
            bidSellers.add(seller);
        }
        out.add("bidSellers", bidSellers);
        JsonObject map = new JsonObject();
        map.addProperty("value", stateName(d));
        out.add("dataMap", map);
        JsonObject statusVO = new JsonObject();
        statusVO.addProperty("statusDesc", stateName(d));
        statusVO.addProperty("mainTitle", stateName(d));
        statusVO.addProperty("status", d.get("status").getAsInt());
        out.add("statusVO", statusVO);
        JsonObject guide = new JsonObject();
        guide.addProperty("demandId", d.get("demandId").getAsString());
        guide.addProperty("demandPerfect", "0".equals(d.get("status").getAsString()) ? 2 : 1);
        out.add("statusGuidVO", guide);
        return out;
    }

    static String stateName(JsonObject d) {
        return STATE_NAMES[Integer.parseInt(d.get("status").getAsString())];
    }

    /** The demand of this id, if it is the signed-in user's; refused otherwise. */
    JsonObject own(Call call, String id) {
        JsonObject user = call.needUser();
        JsonObject demand = demands.need(id);
        if (!demand.get("userId").getAsString().equals(user.get("userId").getAsString())) {
            throw new Refusal(1003, "无权操作他人的需求");
        }
        return demand;
    }

    private static Object status(JsonObject demand, String status) {
        demand.addProperty("status", status);
        if (demand.has("edit")) {
            demand.getAsJsonObject("edit").addProperty("openState", "0".equals(status) ? 0 : 1);
        }
        return true;
    }

    /** The publish pages' config; a deadline option's id is the end time it sets (the app submits it as endTime). */
    private JsonObject pubConfig() {
        JsonObject config = data.getAsJsonObject("pubConfig").deepCopy();
        for (String list : new String[]{"bidDeadline", "pitchDeadline"}) {
            for (JsonElement option : config.getAsJsonObject("highVO").getAsJsonArray(list)) {
                option.getAsJsonObject().addProperty("id", System.currentTimeMillis() + option.getAsJsonObject().get("days").getAsLong() * 86_400_000L);
            }
        }
        return config;
    }

    private String version(String sign) {
        JsonObject flows = data.getAsJsonObject("flows");
        return flows.has(String.valueOf(sign)) ? flows.get(sign).getAsString() : flows.get("default").getAsString();
    }

    private static JsonObject flow(String version) {
        JsonObject out = new JsonObject();
        out.addProperty("flowVersion", version);
        out.addProperty("step", 1);
        // each entry saves the demand first and then picks its page (v6 / zmn / v7): the page's AI helper works on a saved demand
        out.addProperty("stepPublish", true);
        return out;
    }

    /** Every third-level category, flat, with its parents (the shape of the category detail answers). */
    List<JsonObject> categories() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement l1 : data.getAsJsonArray("categories")) {
            for (JsonElement l2 : l1.getAsJsonObject().getAsJsonArray("categoryVOList")) {
                for (JsonElement l3 : l2.getAsJsonObject().getAsJsonArray("categoryVOList")) {
                    JsonObject c = new JsonObject();
                    c.add("category1Id", l1.getAsJsonObject().get("id"));
                    c.add("category1Name", l1.getAsJsonObject().get("name"));
                    c.add("category2Id", l2.getAsJsonObject().get("id"));
                    c.add("category2Name", l2.getAsJsonObject().get("name"));
                    c.add("category3Id", l3.getAsJsonObject().get("id"));
                    c.add("category3Name", l3.getAsJsonObject().get("name"));
                    c.add("drillingCateFlag", l3.getAsJsonObject().get("drillingCateFlag"));
                    c.add("price", l3.getAsJsonObject().get("price"));
                    c.add("keywords", l3.getAsJsonObject().get("keywords"));
                    c.add("aiHelper", l3.getAsJsonObject().get("aiHelper"));
                    out.add(c);
                }
            }
        }
        return out;
    }

    JsonObject category(String id) {
        for (JsonObject c : categories()) {
            if (c.get("category3Id").getAsString().equals(id)) {
                return c;
            }
        }
        return null;
    }

    /** The category of the request's categoryId; an unknown one is refused as the real flow does. */
    private JsonObject needCategory(Call call) {
        JsonObject c = category(call.need("categoryId"));
        if (c == null) {
            throw new Refusal(1004, "分类不存在");
        }
        return c;
    }

    private void fillCategory(JsonObject demand) {
        JsonObject c = demand.has("category3Id") ? category(demand.get("category3Id").getAsString()) : null;
        if (c != null) {
            for (String f : new String[]{"category1Id", "category1Name", "category2Id", "category2Name", "category3Name"}) {
                if (!demand.has(f) || demand.get(f).isJsonNull() || "0".equals(demand.get(f).getAsString())) { // 0: the parent left to the server
                    demand.add(f, c.get(f));
                }
            }
        }
    }

    /** The EditReqDTO of a demand no screen of this run published (from the data file). */
    private static JsonObject editOf(JsonObject d) {
        JsonObject base = new JsonObject();
        copy(d, "title", base, "demandTitle");
        copy(d, "content", base, "content");
        copy(d, "category1Id", base, "baseCategory1Id");
        copy(d, "category1Name", base, "baseCategory1Name");
        copy(d, "category2Id", base, "baseCategory2Id");
        copy(d, "category2Name", base, "baseCategory2Name");
        copy(d, "category3Id", base, "baseCategoryId");
        copy(d, "category3Name", base, "baseCategoryName");
        for (String f : new String[]{"priceType", "price", "priceMin", "priceMax", "priceText", "publishMode"}) {
            copy(d, f, base, f);
        }
        JsonObject edit = new JsonObject();
        edit.add("editBaseDto", base);
        edit.add("demandId", d.get("demandId"));
        edit.add("publishType", d.get("publishType"));
        return edit;
    }

    /** The demand's employer part (EditEmployerDto): its saved edit's, else its own employerType, employerName and mobile; null with neither. */
    private static JsonObject employer(JsonObject d) {
        if (obj(d, "edit").has("editEmployerDto")) {
            return obj(obj(d, "edit"), "editEmployerDto");
        }
        JsonObject own = new JsonObject();
        for (String f : new String[]{"employerType", "employerName", "mobile"}) {
            copy(d, f, own, f);
        }
        return own.size() == 0 ? null : own;
    }

    static JsonObject obj(JsonObject o, String field) {
        return o != null && o.has(field) && o.get(field).isJsonObject() ? o.getAsJsonObject(field) : new JsonObject();
    }

    static String str(JsonObject o, String field) {
        return o != null && o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : null;
    }

    static void copy(JsonObject from, String field, JsonObject to, String as) {
        if (from != null && from.has(field) && !from.get(field).isJsonNull()) {
            to.add(as, from.get(field));
        }
    }

    static JsonElement json(String text) {
        return JsonParser.parseString(text);
    }
}
