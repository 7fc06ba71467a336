/*
 * Serves the user-centre requests registered on the AppServer by register, which must run first
 * because users() and orderRow reach other areas through the server it stores. Most handlers first
 * require a signed-in user through call.needUser, then filter in-memory Stores, seeded from the
 * "user" data file, down to items whose "userId" equals that user's id. The evaluation, demand and
 * shop data comes from the OrderArea, ServiceArea and DemandArea stores. The profile handlers
 * write straight into the user object. Lists are paged by Store.page and wrapped by countPage or
 * listPage. Footprints are paged by a cursor offset instead, and consecutive entries with the same
 * dateTimeStr are grouped into one day.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * Stands in for the app's server: the user centre, profile, settings, balance, props, evaluations, refunds and
 * footprints. Users themselves are AccountArea's; the profile paths here change those user objects. What belongs to
 * one user (records, props, orders to evaluate, footprints ...) carries that user's "userId".
 */
public class UserArea implements AppServer.Area {

    private final JsonObject data = AppServer.data("user").getAsJsonObject();
    private final Store balance = new Store("orderId", data.get("balance"));
    private final Store props = new Store("alias", data.get("props"));
    private final Store refunds = new Store("refundId", data.get("refunds"));
    private final Store reports = new Store("reportId", data.get("reports"));
    private final Store footprints = new Store("footId", data.get("footprints"));
    private final Store pushesOpened = new Store("statId", null);
    private final Store visits = new Store("visitId", null);
    private AppServer server;

    @Override
    public void register(AppServer server) {
        this.server = server;
        // profile
        server.on("user/realName", call -> {
            JsonObject user = call.needUser();
            JsonObject out = new JsonObject();
            out.addProperty("realLevel", num(user, "realLevel"));
            out.addProperty("realType", num(user, "realType"));
            out.addProperty("expire", num(user, "expire"));
            out.add("realCompanyName", user.get("realCompanyName"));
            out.add("displayTitle", user.get("displayTitle"));
            return out;
        });
        server.on("user/setUserSex", call -> {
            JsonObject user = call.needUser();
            String sex = call.need("sex");
            if (!sex.equals("1") && !sex.equals("2")) {
                throw new Refusal(1001, "性别参数错误");
            }
            user.addProperty("sex", sex);
            return null;
        });
        server.on("user/manager/updateUserSelfInfo", call -> {
            JsonObject user = call.needUser();
            user.addProperty("summaryLatest", call.need("selfInfo"));
            user.addProperty("summaryState", 0);
            return null;
        });
        // the employer's own details (identity 1 company, 2 personal, 3 organisation; industry; scale), shown with the user
        server.on("user/saveOrUpdateBuyerInfo", call -> {
            JsonObject user = call.needUser();
            String identity = call.need("identity");
            if (!identity.matches("[123]") || !call.need("industryId").matches("\\d+") || !call.need("industry2Id").matches("\\d+")) {
                throw new Refusal(1001, "参数错误");
            }
            JsonObject info = new JsonObject();
            info.addProperty("identity", Long.parseLong(identity));
            info.addProperty("company", call.str("company"));
            info.addProperty("industryId", Long.parseLong(call.str("industryId")));
            info.addProperty("industryName", call.str("industryName"));
            info.addProperty("industry2Id", Long.parseLong(call.str("industry2Id")));
            info.addProperty("industry2Name", call.str("industry2Name"));
            info.addProperty("scale", call.num(0, "scale"));
            user.add("buyerInfoVO", info);
            return null;
        });
        // the default avatars, images on this server (the page fetches the chosen one before its upload)
        for (JsonElement avatar : data.getAsJsonArray("avatars")) {
            String image = avatar.getAsJsonObject().get("image").getAsString();
            server.on(image, call -> Reply.text("PNG " + image, "image/png"));
        }
        server.on("mnode/bbs/getAvatars", call -> {
            JsonArray list = new JsonArray();
            for (JsonElement avatar : data.getAsJsonArray("avatars")) {
                JsonObject one = new JsonObject();
                one.addProperty("image", server.base() + avatar.getAsJsonObject().get("image").getAsString());
                list.add(one);
            }
            JsonObject out = new JsonObject();
            out.add("list", list);
            return out;
        });
        // user centre: the blocks the operators set, the user's demand counts by kind and status, the Plus card
        server.on("configure/buyerCenter2025/v4", call -> {
            JsonObject out = new JsonObject();
            out.add("list", data.get("centreBlocks"));
            out.add("service", data.get("essentialServices")); // the essential services block (type 25) lists these
            return out;
        });
        server.on("employerCenter/statistics/listV2", call -> {
            String userId = id(call.needUser());
            java.util.Map<Integer, java.util.Map<Integer, Integer>> counts = new java.util.TreeMap<>();
            for (JsonObject demand : server.area(DemandArea.class).demands.where(d -> mine(d, userId))) {
                int kind = demand.has("publishType") ? demand.get("publishType").getAsInt() : 1;
                counts.computeIfAbsent(kind, k -> new java.util.TreeMap<>()).merge(demand.get("status").getAsInt(), 1, Integer::sum);
            }
            JsonArray out = new JsonArray();
            counts.forEach((kind, byStatus) -> {
                JsonObject stage = new JsonObject();
                stage.addProperty("pulishType", kind);
                JsonArray statusList = new JsonArray();
                byStatus.forEach((status, count) -> {
                    JsonObject one = new JsonObject();
                    one.addProperty("status", status);
                    one.addProperty("count", count);
                    statusList.add(one);
                });
                stage.add("statusList", statusList);
                out.add(stage);
            });
            return out;
        });
        // the message tab's publish guides the operators set (type 1 the entrance above the conversations, 2 the empty list)
        server.on("taskConfigure/buyer/taskGuide", call -> {
            call.needUser();
            JsonObject out = new JsonObject();
            out.add("list", data.get("taskGuides"));
            return out;
        });
        // the Plus card as offered to one who has not bought it (type 1), signed in or not; only a test may set it otherwise
        server.on("activity/workButler/v2", call -> data.get("plusCard"));
        // gold ingots: billType 1 purchases, 2 usage
        server.on("vas/user/balance", call -> {
            String userId = id(call.needUser());
            double income = 0, expend = 0;
            for (JsonObject record : balance.where(r -> mine(r, userId))) {
                double coins = record.get("coinAmount").getAsDouble();
                if (record.get("type").getAsInt() == 1) {
                    income += coins;
                } else {
                    expend += coins;
                }
            }
            JsonObject out = new JsonObject();
            out.addProperty("balance", coins(income - expend));
            out.addProperty("income", coins(income));
            out.addProperty("expend", coins(expend));
            out.addProperty("boolean", false);
            return out;
        });
        server.on("vas/user/balance/list", call -> {
            String userId = id(call.needUser());
            String billType = call.str("billType");
            return countPage(balance.where(r -> mine(r, userId)
                    && (billType == null || r.get("type").getAsString().equals(billType))), call);
        });
        // props: status 1 in use, 2 used
        server.on("vas/product/list", call -> {
            String userId = id(call.needUser());
            String status = call.str("status");
            return countPage(props.where(p -> mine(p, userId)
                    && (status == null || p.get("status").getAsString().equals(status))), call);
        });
        // evaluations and refunds
        // the buyer's orders (OrderArea's) finished and paid with no evaluation yet, and the evaluations written on them
        // (ServiceArea's, where the services list them) with their follow-ups
        server.on("evaluation/unEvaluatedOrder", call -> {
            String userId = id(call.needUser());
            List<JsonObject> rows = new java.util.ArrayList<>();
            for (JsonObject order : server.area(OrderArea.class).orders.where(o -> mine(o, userId) && o.has("state") && "finished".equals(o.get("state").getAsString())
                    && o.has("paid") && o.get("paid").getAsBoolean() && !o.has("evaluationId"))) {
                JsonObject row = orderRow(order);
                row.add("realAmount", order.get("amount"));
                row.add("createTimeStr", order.get("finishTime"));
                row.addProperty("orderState", 7);
                row.addProperty("orderUrl", server.base() + "order/detail/" + order.get("orderId").getAsString());
                rows.add(row);
            }
            return listPage(rows, call);
        });
        server.on("evaluation/myList", call -> {
            String userId = id(call.needUser());
            List<JsonObject> rows = new java.util.ArrayList<>();
            for (JsonObject evaluation : server.area(ServiceArea.class).evaluations.where(e -> mine(e, userId))) {
                JsonObject row = orderRow(server.area(OrderArea.class).orders.need(evaluation.get("orderId").getAsString()));
                row.addProperty("id", evaluation.get("evaluationId").getAsString());
                row.addProperty("nickname", row.get("shopName").getAsString());
                row.add("comment", evaluation.get("comment"));
                JsonArray adds = new JsonArray();
                (evaluation.has("adds") ? evaluation.getAsJsonArray("adds") : new JsonArray()).forEach(add -> adds.add(add.getAsJsonObject().get("comment")));
                row.add("addEvaluations", adds);
                row.addProperty("addEvaluationEnabled", adds.isEmpty() ? 1 : 0); // one follow-up an evaluation
                row.addProperty("modifyEvaluationEnabled", 0);
                rows.add(row);
            }
            return listPage(rows, call);
        });
        server.on("refund/list", call -> listPage(refunds.where(r -> mine(r, id(call.needUser()))), call));
        server.on("report/getUserReportList", call -> {
            String userId = id(call.needUser());
            int state = call.num(0, "state");
            return listPage(reports.where(r -> mine(r, userId) && (state == 0 || r.get("state").getAsInt() == state)), call);
        });
        // footprints: type 1 services, 2 cases, 3 shops and talents
        server.on("user/footprint/service", call -> footprints(call, "service"));
        server.on("user/footprint/case", call -> footprints(call, "case"));
        server.on("user/footprint/shop", call -> footprints(call, "shop"));
        server.on("user/footprint/talent", call -> footprints(call, "talent"));
        server.on("user/deleteFootprints", call -> {
            String userId = id(call.needUser());
            String type = call.need("type");
            String doc = call.str("doc");
            if (!"2".equals(call.str("deleteType")) && doc == null) {
                throw new Refusal(1001, "缺少参数 doc");
            }
            for (JsonObject foot : footprints.where(f -> mine(f, userId) && kindType(f).equals(type)
                    && (doc == null || f.getAsJsonObject("item").get("id").getAsString().equals(doc)))) {
                footprints.remove(foot.get("footId").getAsString());
            }
            return null;
        });
        // push: the device's push key for the signed-in user, reports of pushes opened and pages visited
        server.on("fast50/push/info/set/", call -> {
            JsonObject user = call.needUser();
            user.addProperty("pushKey", call.need("pushKey"));
            user.addProperty("pushType", call.num(0, "pushType"));
            return null;
        });
        server.on("push/info/statistics", call -> {
            JsonElement list = call.params().get("list");
            if (list == null || !list.isJsonArray() || list.getAsJsonArray().size() == 0) {
                throw new Refusal(1001, "缺少参数 list");
            }
            for (JsonElement opened : list.getAsJsonArray()) {
                pushesOpened.add(opened.getAsJsonObject().deepCopy());
            }
            return null;
        });
        server.on("push/info/addUserVisitLog", call -> {
            JsonObject visit = call.params().deepCopy();
            visit.remove("token");
            visits.add(visit);
            return null;
        });
    }

    /** The choices of the employer's own details (type 3 industries with their sub-industries, 5 company scales). */
    public JsonElement buyerInfoConfig() {
        return data.get("buyerInfoConfig");
    }

    /** The users AccountArea keeps (user objects keyed "userId"). */
    public Store users() {
        return server.area(AccountArea.class).users;
    }

    /** A user's footprints of one kind, newest day first, grouped by day; paged by cursor. */
    private JsonObject footprints(Call call, String kind) {
        String userId = id(call.needUser());
        List<JsonObject> list = footprints.where(f -> mine(f, userId) && f.get("kind").getAsString().equals(kind));
        int cursor = call.num(0, "cursor");
        int size = call.num(30, "pageSize");
        JsonArray days = new JsonArray();
        JsonObject day = null;
        for (int i = cursor; i < Math.min(list.size(), cursor + size); i++) {
            String date = list.get(i).get("dateTimeStr").getAsString();
            if (day == null || !day.get("dateTimeStr").getAsString().equals(date)) {
                day = new JsonObject();
                day.addProperty("dateTimeStr", date);
                day.add("list", new JsonArray());
                days.add(day);
            }
            day.getAsJsonArray("list").add(list.get(i).get("item"));
        }
        JsonObject out = new JsonObject();
        out.addProperty("cursor", Math.min(list.size(), cursor + size));
        out.addProperty("accessTime", System.currentTimeMillis());
        out.add("data", days);
        out.addProperty("hasMore", cursor + size < list.size() ? 1 : 0);
        return out;
    }

    private static String kindType(JsonObject foot) {
        String kind = foot.get("kind").getAsString();
        return kind.equals("service") ? "1" : kind.equals("case") ? "2" : "3";
    }

    /** {"data": page, "count": all}, as the balance and prop lists read it. */
    private static JsonObject countPage(List<JsonObject> list, Call call) {
        JsonObject out = new JsonObject();
        out.add("data", Store.page(list, call));
        out.addProperty("count", list.size());
        return out;
    }

    /** {"list", "page", "pageSize", "total", "totalPage"}, as the evaluation and refund lists read it. */
    private static JsonObject listPage(List<JsonObject> list, Call call) {
        int size = call.num(10, "pageSize");
        JsonObject out = new JsonObject();
        out.add("list", Store.page(list, call));
        out.addProperty("page", Math.max(1, call.num(1, "page")));
        out.addProperty("pageSize", size);
        out.addProperty("total", list.size());
        out.addProperty("totalPage", (list.size() + size - 1) / size);
        return out;
    }

    /** An order as the evaluation lists show it: its ids (the order is the evaluated work), title and shop. */
    private JsonObject orderRow(JsonObject order) {
        JsonObject shop = server.area(ServiceArea.class).shops.need(order.get("shopId").getAsString());
        JsonObject row = new JsonObject();
        row.add("orderId", order.get("orderId"));
        row.addProperty("orderIdString", order.get("orderId").getAsString());
        row.addProperty("worksId", order.get("orderId").getAsString());
        row.add("userId", shop.get("userId")); // the shop's own user, as the rows open the shop by it
        row.add("title", order.get("title"));
        row.addProperty("shopId", order.get("shopId").getAsString());
        row.add("shopName", shop.get("name"));
        row.add("avatarUrl", shop.get("avatar"));
        return row;
    }

    private static boolean mine(JsonObject item, String userId) {
        return item.has("userId") && item.get("userId").getAsString().equals(userId);
    }

    private static String id(JsonObject user) {
        return user.get("userId").getAsString();
    }

    private static int num(JsonObject user, String field) {
        JsonElement value = user.get(field);
        return value == null || value.isJsonNull() ? 0 : value.getAsInt();
    }

    private static String coins(double value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value);
    }
}
