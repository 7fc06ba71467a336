package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

/** Stands in for the app's server: orders, payment steps and invoices. */
public class OrderArea implements AppServer.Area {

    private final JsonObject data = AppServer.data("order").getAsJsonObject();
    public final Store orders = new Store("orderId", data.get("orders"));
    final Store bills = new Store("billId", data.get("bills"));
    final Store addresses = new Store("baid", data.get("addresses"));
    final Store trackers = new Store("orderId", data.get("trackers"));
    private AppServer server;

    /** the orders that carry this demand's id */
    List<JsonObject> ofDemand(String demandId) {
        return orders.where(o -> o.has("demandId") && o.get("demandId").getAsString().equals(demandId));
    }

    @Override
    public void register(AppServer server) {
        this.server = server;

        // buying a service: what the order page is filled with, and the order made for the buy demand
        server.on("serviceTrade/buyService", call -> {
            call.needUser();
            JsonObject main = call.params().getAsJsonObject("mainService");
            if (main == null || main.get("serviceId") == null) {
                throw new Refusal(1001, "缺少参数 mainService");
            }
            JsonArray out = new JsonArray();
            out.add(buyItem(server.area(ServiceArea.class).services.need(main.get("serviceId").getAsString()), 1));
            JsonElement others = call.params().get("otherService");
            if (others != null && others.isJsonArray()) {
                for (JsonElement other : others.getAsJsonArray()) {
                    out.add(buyItem(server.area(ServiceArea.class).services.need(other.getAsJsonObject().get("serviceId").getAsString()), 0));
                }
            }
            return out;
        });
        // no points to deduct from the price: the user has none here
        server.on("points/deduct/popup", call -> {
            call.needUser();
            server.area(ServiceArea.class).services.need(call.need("serviceId"));
            JsonObject out = new JsonObject();
            out.addProperty("show", false);
            out.addProperty("currentPoints", 0);
            return out;
        });
        // no business opportunities offered with the category
        server.on("taskConfigure/demand/busCategory", call -> {
            call.need("categoryId");
            return new JsonArray();
        });
        // the orders of a demand: a buy demand gets its order here once (the server makes it after the demand is saved);
        // it waits for payment, and the pay step answers unpaid
        server.on("demand/d/getDemandOrderList", call -> {
            JsonObject user = call.needUser();
            String demandId = call.need("demandId");
            JsonObject demand = server.area(DemandArea.class).demands.need(demandId);
            if (!demand.get("userId").getAsString().equals(user.get("userId").getAsString())) {
                throw new Refusal(1003, "无权查看");
            }
            List<JsonObject> list = ofDemand(demandId);
            JsonObject buy = buyOf(demand);
            if (list.isEmpty() && buy != null) {
                list.add(orderOf(demand, buy));
            }
            JsonArray out = new JsonArray();
            for (JsonObject order : list) {
                out.add(order);
            }
            return out;
        });

        // evaluating a finished order: the words and tags offered for each star level, then the evaluation itself, which
        // the service's detail page lists
        server.on("evaluation/getStarToText", call -> {
            JsonArray list = new JsonArray();
            String[] texts = {"非常不满意", "不满意", "一般", "满意", "非常满意"};
            for (int i = 0; i < texts.length; i++) {
                JsonObject star = new JsonObject();
                star.addProperty("starLevel", i + 1);
                star.addProperty("starLevelText", texts[i]);
                list.add(star);
            }
            JsonObject out = new JsonObject();
            out.add("list", list);
            return out;
        });
        server.on("evaluation/getCommentStarTags", call -> {
            JsonObject out = new JsonObject();
            out.add("list", data.get("starTags"));
            return out;
        });
        server.on("configure/evaluation/status", call -> null);
        server.on("evaluation/createEvaluation", call -> {
            JsonObject user = call.needUser();
            JsonObject order = orders.need(call.need("worksId"));
            if (!order.get("userId").getAsString().equals(user.get("userId").getAsString())) {
                throw new Refusal(1003, "无权评价该订单");
            }
            if (!order.get("paid").getAsBoolean()) {
                throw new Refusal(1005, "订单未完成，暂不能评价");
            }
            if (order.has("evaluationId")) {
                throw new Refusal(1005, "该订单已评价");
            }
            JsonObject form = evaluationForm(call);
            JsonObject evaluation = new JsonObject();
            evaluation.add("serviceId", order.get("serviceId"));
            evaluation.add("shopId", order.get("shopId"));
            evaluation.add("orderId", order.get("orderId"));
            evaluation.add("atAmount", order.get("amount"));
            evaluation.add("userId", user.get("userId"));
            evaluation.add("pnickname", user.get("nickname"));
            evaluation.addProperty("dateStr", java.time.LocalDate.now().toString());
            keepEvaluation(evaluation, form, call);
            server.area(ServiceArea.class).evaluations.add(evaluation);
            order.add("evaluationId", evaluation.get("evaluationId"));
            return null;
        });
        server.on("evaluation/queryEvaluationNByPK", call -> {
            JsonObject evaluation = ownEvaluation(call);
            JsonObject out = new JsonObject();
            out.addProperty("evaluationId", evaluation.get("evaluationId").getAsString());
            out.addProperty("orderId", evaluation.get("orderId").getAsString());
            out.addProperty("serviceId", evaluation.get("serviceId").getAsString());
            out.add("comment", evaluation.get("comment"));
            out.add("impressions", evaluation.get("impressions"));
            out.add("newStarScore", evaluation.get("starsNum"));
            out.add("isrecommend", evaluation.get("isrecommend"));
            out.add("dateymd", evaluation.get("dateStr"));
            out.add("evaluationAddDTOList", evaluation.has("adds") ? evaluation.get("adds") : new JsonArray());
            return out;
        });
        server.on("evaluation/editEvaluation", call -> {
            JsonObject evaluation = ownEvaluation(call);
            JsonObject form = evaluationForm(call);
            int stars = form.getAsJsonObject("evaluationWitkeyForm").get("newStarScore").getAsInt();
            if (stars < evaluation.get("starsNum").getAsInt()) {
                throw new Refusal(1005, "不能修改成更差的评价");
            }
            keepEvaluation(evaluation, form, call);
            return null;
        });
        server.on("evaluation/createAdd", call -> {
            JsonObject evaluation = ownEvaluation(call);
            String comment = call.need("comment");
            JsonObject add = new JsonObject();
            add.addProperty("comment", comment);
            add.add("evaluationId", evaluation.get("evaluationId"));
            add.addProperty("createymd", java.time.LocalDate.now().toString());
            JsonArray adds = evaluation.has("adds") ? evaluation.getAsJsonArray("adds") : new JsonArray();
            adds.add(add);
            evaluation.add("adds", adds);
            JsonArray list = new JsonArray();
            JsonObject item = new JsonObject();
            item.addProperty("content", comment);
            item.addProperty("type", 1);
            list.add(item);
            evaluation.add("addList", list);
            return null;
        });

        // the work hours tracked for an hourly order, and its newest screenshot
        server.on("timetracker/getTrackerDetail", call -> {
            JsonObject tracker = tracker(call);
            JsonObject out = tracker.deepCopy();
            out.remove("latestFile");
            return out;
        });
        server.on("timetracker/getNewestFile", call -> tracker(call).get("latestFile"));

        // invoices: one bill for each finished order of the user; state 11 not applied for
        server.on("fast50/bill/queryBillList", call -> {
            JsonObject user = call.needUser();
            boolean applied = call.num(1, "state") == 2;
            List<JsonObject> list = bills.where(b -> b.get("userId").getAsString().equals(user.get("userId").getAsString())
                    && (b.get("state").getAsInt() == 11) != applied);
            JsonArray page = new JsonArray();
            for (JsonElement bill : Store.page(list, call)) {
                page.add(billItem(bill.getAsJsonObject()));
            }
            JsonObject paging = new JsonObject();
            paging.addProperty("pageSize", 10);
            paging.addProperty("pageIndex", call.num(1, "page"));
            paging.addProperty("pageTotal", (list.size() + 9) / 10);
            paging.addProperty("totalRecord", list.size());
            JsonObject out = new JsonObject();
            out.add("billList", page);
            out.add("page", paging);
            return out;
        });
        server.on("fast50/bill/queryBillForTask", call -> billItem(bill(call, call.str("billId"), call.need("taskId"))));
        server.on("fast50/bill/applyBill", call -> {
            JsonObject vo = vo(call);
            JsonObject bill = bill(call, vo.has("billId") ? vo.get("billId").getAsString() : null, taskOf(vo));
            if (bill.get("state").getAsInt() != 11) {
                throw new Refusal(1005, "该订单已申请发票");
            }
            return keep(call, bill, vo);
        });
        server.on("fast50/bill/updateAppliedBill", call -> {
            JsonObject vo = vo(call);
            JsonObject bill = bill(call, vo.has("billId") ? vo.get("billId").getAsString() : null, taskOf(vo));
            if (bill.get("state").getAsInt() != 2) {
                throw new Refusal(1005, "发票不在审核中，不能修改");
            }
            return keep(call, bill, vo);
        });
        server.on("fast50/bill/cancleAppliedBill", call -> {
            JsonObject bill = bill(call, call.need("billId"), null);
            if (bill.get("state").getAsInt() != 2) {
                throw new Refusal(1005, "发票不在审核中，不能取消");
            }
            bill.addProperty("state", 11);
            bill.addProperty("stateDoc", "未申请");
            return null;
        });
        server.on("fast50/bill/notNeedBill", call -> {
            JsonObject bill = bill(call, null, call.need("taskId"));
            bill.addProperty("state", 1);
            bill.addProperty("stateDoc", "已放弃");
            return null;
        });
        // a paper invoice whose mail came back (8) is posted again to an address of the user's
        server.on("fast50/bill/rePost", call -> {
            JsonObject bill = bill(call, call.need("billId"), null);
            JsonObject address = ownAddress(call, call.need("baid"));
            if (bill.get("state").getAsInt() != 8) {
                throw new Refusal(1005, "发票未退回，不能重新递送");
            }
            bill.add("billAddressVo", address);
            bill.addProperty("state", 7);
            bill.addProperty("stateDoc", "已邮寄");
            return null;
        });
        // the regions of the address form's city picker: the ones under the region asked for (1: the whole country)
        server.on("u/ecrm/region/info", call -> {
            int id = call.num(1, "regionId");
            JsonArray under = id == 1 ? data.getAsJsonArray("regions") : region(data.getAsJsonArray("regions"), id);
            if (under == null) {
                throw new Refusal(1004, "地区不存在");
            }
            return under;
        });
        // mailing addresses of the user's paper invoices
        server.on("fast50/bill/getBillAddressByUserId", call -> {
            JsonObject user = call.needUser();
            JsonArray out = new JsonArray();
            for (JsonObject a : addresses.where(a -> a.get("userId").equals(user.get("userId")))) {
                out.add(a);
            }
            return out;
        });
        server.on("fast50/bill/addBillAddress", call -> {
            JsonObject user = call.needUser();
            JsonObject vo = address(call);
            vo.remove("baid");
            vo.add("userId", user.get("userId"));
            vo.addProperty("enabled", true);
            onlyDefault(vo);
            return addresses.add(vo).get("baid").getAsString();
        });
        server.on("fast50/bill/updateBillAddress", call -> {
            JsonObject vo = address(call);
            JsonObject kept = ownAddress(call, vo.has("baid") ? vo.get("baid").getAsString() : null);
            for (String field : vo.keySet()) {
                if (!field.equals("baid")) {
                    kept.add(field, vo.get(field));
                }
            }
            onlyDefault(kept);
            return null;
        });
        server.on("fast50/bill/deleteBillAddress", call -> {
            addresses.remove(ownAddress(call, call.need("baid")).get("baid").getAsString());
            return null;
        });
    }

    private static JsonObject evaluationForm(Call call) {
        JsonElement form = call.params().get("evaluationDataForm");
        if (form == null || !form.isJsonObject() || !form.getAsJsonObject().has("evaluationWitkeyForm")) {
            throw new Refusal(1001, "缺少参数 evaluationDataForm");
        }
        String comment = form.getAsJsonObject().has("comment") ? form.getAsJsonObject().get("comment").getAsString().trim() : "";
        if (comment.length() < 6) {
            throw new Refusal(1001, "评价最少6个字");
        }
        return form.getAsJsonObject();
    }

    private static void keepEvaluation(JsonObject evaluation, JsonObject form, Call call) {
        evaluation.add("comment", form.get("comment"));
        evaluation.add("impressions", form.get("impressions"));
        evaluation.add("starsNum", form.getAsJsonObject("evaluationWitkeyForm").get("newStarScore"));
        evaluation.addProperty("isrecommend", call.num(3, "isrecommend"));
    }

    private JsonObject ownEvaluation(Call call) {
        JsonObject user = call.needUser();
        JsonObject evaluation = server.area(ServiceArea.class).evaluations.need(call.need("evaluationId"));
        if (!evaluation.has("userId") || !evaluation.get("userId").getAsString().equals(user.get("userId").getAsString())) {
            throw new Refusal(1003, "无权操作该评价");
        }
        return evaluation;
    }

    private JsonObject tracker(Call call) {
        JsonObject user = call.needUser();
        JsonObject order = orders.need(call.need("orderId"));
        if (!order.get("userId").getAsString().equals(user.get("userId").getAsString())) {
            throw new Refusal(1003, "无权查看");
        }
        return trackers.need(order.get("orderId").getAsString());
    }

    private static JsonObject vo(Call call) {
        JsonElement vo = call.params().get("billVo");
        if (vo == null || !vo.isJsonObject()) {
            throw new Refusal(1001, "缺少参数 billVo");
        }
        return vo.getAsJsonObject();
    }

    private static String taskOf(JsonObject vo) {
        JsonElement task = vo.get("taskVo");
        return task != null && task.isJsonObject() && task.getAsJsonObject().has("taskId") ? task.getAsJsonObject().get("taskId").getAsString() : null;
    }

    /**
     * The applied-for bill keeps the form's title, tax id, taxpayer details and invoice type (a special one's taxpayer
     * details are its generalTaxpayerVoZP), the picked mailing address whole, and waits for review.
     */
    private Object keep(Call call, JsonObject bill, JsonObject vo) {
        String title = vo.has("title") && !vo.get("title").isJsonNull() ? vo.get("title").getAsString().trim() : "";
        if (title.isEmpty()) {
            throw new Refusal(1001, "发票抬头不能为空");
        }
        bill.addProperty("title", title);
        bill.add("taxId", vo.get("taxId"));
        for (String field : new String[]{"generalTaxpayerVo", "generalTaxpayerVoZP"}) {
            if (vo.has(field)) {
                bill.add(field, vo.get(field));
            }
        }
        JsonElement details = vo.get("billDetailVos");
        if (details != null && details.isJsonArray() && details.getAsJsonArray().size() > 0) {
            bill.add("billType", details.getAsJsonArray().get(0).getAsJsonObject().get("billType"));
        }
        if (bill.get("billType").getAsInt() == 2 && vo.has("generalTaxpayerVo")) {
            bill.add("generalTaxpayerVoZP", vo.get("generalTaxpayerVo"));
        }
        JsonElement address = vo.get("billAddressVo");
        if (address != null && address.isJsonObject() && address.getAsJsonObject().has("baid")) {
            bill.add("billAddressVo", ownAddress(call, address.getAsJsonObject().get("baid").getAsString()).deepCopy());
        }
        bill.addProperty("state", 2);
        bill.addProperty("stateDoc", "审核中");
        return null;
    }

    /** The user's bill, by id or by its order (task). */
    private JsonObject bill(Call call, String billId, String taskId) {
        JsonObject user = call.needUser();
        JsonObject bill = null;
        if (billId != null && !billId.isEmpty() && !billId.equals("0")) {
            bill = bills.get(billId);
        } else if (taskId != null) {
            List<JsonObject> found = bills.where(b -> b.get("taskId").getAsString().equals(taskId));
            bill = found.isEmpty() ? null : found.get(0);
        }
        if (bill == null || !bill.get("userId").getAsString().equals(user.get("userId").getAsString())) {
            throw new Refusal(1004, "发票不存在");
        }
        return bill;
    }

    /** A bill as the invoice list and detail read it. */
    private JsonObject billItem(JsonObject bill) {
        JsonObject out = new JsonObject();
        for (String field : new String[]{"billId", "amount", "state", "stateDoc", "title", "taxId", "generalTaxpayerVo", "generalTaxpayerVoZP", "billAddressVo"}) {
            out.add(field, bill.get(field));
        }
        out.addProperty("isExpired", false);
        JsonObject order = orders.get(bill.get("taskId").getAsString());
        JsonObject task = new JsonObject();
        task.add("taskId", bill.get("taskId"));
        task.add("taskTitle", order == null ? null : order.get("title"));
        out.add("taskVo", task);
        JsonObject detail = new JsonObject();
        detail.add("billType", bill.get("billType"));
        detail.add("taxpayer", bill.get("taxpayer"));
        detail.add("billAmount", bill.get("amount"));
        detail.add("drawerName", bill.get("drawerName"));
        detail.addProperty("version", true);
        JsonArray details = new JsonArray();
        details.add(detail);
        out.add("billDetailVos", details);
        return out;
    }

    private JsonObject address(Call call) {
        JsonElement vo = call.params().get("billAddressVo");
        if (vo == null || !vo.isJsonObject()) {
            throw new Refusal(1001, "缺少参数 billAddressVo");
        }
        JsonObject out = vo.getAsJsonObject().deepCopy();
        for (String field : new String[]{"receivename", "tel", "address"}) {
            if (!out.has(field) || out.get(field).isJsonNull() || out.get(field).getAsString().trim().isEmpty()) {
                throw new Refusal(1001, "缺少参数 " + field);
            }
        }
        // the picked province, city and town by their ids: their names are what the address list shows
        JsonArray level = data.getAsJsonArray("regions");
        for (String field : new String[]{"province", "city", "town"}) {
            JsonObject picked = null;
            for (JsonElement r : level) {
                if (out.has(field) && r.getAsJsonObject().get("regionId").getAsInt() == out.get(field).getAsInt()) {
                    picked = r.getAsJsonObject();
                }
            }
            if (picked == null) {
                throw new Refusal(1001, "请输入完整的地址");
            }
            out.add(field + "Doc", picked.get("regionName"));
            level = picked.getAsJsonArray("childRegion");
        }
        return out;
    }

    /** A user has one default address: a new or changed default clears the flag of the user's others. */
    private void onlyDefault(JsonObject address) {
        if (address.has("isdefault") && address.get("isdefault").getAsBoolean()) {
            for (JsonObject other : addresses.where(a -> a.get("userId").equals(address.get("userId")))) {
                other.addProperty("isdefault", false);
            }
            address.addProperty("isdefault", true);
        }
    }

    private static JsonArray region(JsonArray regions, int id) {
        for (JsonElement r : regions) {
            JsonArray children = r.getAsJsonObject().getAsJsonArray("childRegion");
            JsonArray found = r.getAsJsonObject().get("regionId").getAsInt() == id ? children : region(children, id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private JsonObject ownAddress(Call call, String baid) {
        JsonObject user = call.needUser();
        JsonObject address = addresses.need(baid);
        if (!address.get("userId").equals(user.get("userId"))) {
            throw new Refusal(1004, "地址不存在");
        }
        return address;
    }

    /** A service as the order page reads it (BuyServiceV2Response.ServiceData). */
    private JsonObject buyItem(JsonObject service, int main) {
        JsonObject basic = new JsonObject();
        basic.addProperty("id", service.get("id").getAsString());
        basic.add("name", service.get("name"));
        basic.add("coverPic", service.get("coverPic"));
        basic.add("amount", service.getAsJsonObject("price").get("origin"));
        basic.add("originalAmount", service.getAsJsonObject("price").get("origin"));
        basic.addProperty("amountUnit", ServiceArea.unit(service));
        basic.addProperty("shopId", service.get("shopId").getAsString());
        basic.add("shopName", service.get("shopName"));
        basic.add("category3id", service.get("category3Id"));
        basic.add("category3name", service.get("category3Name"));
        basic.add("deliveryMethod", service.get("deliveryMethod"));
        basic.addProperty("standard", false);
        basic.addProperty("isMainService", main);
        JsonObject item = new JsonObject();
        item.add("serviceBasic", basic);
        item.add("extTags", new JsonArray());
        item.add("giveTags", new JsonArray());
        return item;
    }

    /** The buy part of a saved demand (editReqDTO.buyServiceDTO), or null for a demand that buys nothing. */
    private static JsonObject buyOf(JsonObject demand) {
        JsonElement edit = demand.get("edit");
        JsonElement buy = edit != null && edit.isJsonObject() ? edit.getAsJsonObject().get("buyServiceDTO") : null;
        return buy != null && buy.isJsonObject() ? buy.getAsJsonObject() : null;
    }

    private JsonObject orderOf(JsonObject demand, JsonObject buy) {
        JsonElement mainService = buy.get("mainService");
        JsonElement serviceId = mainService != null && mainService.isJsonObject() ? mainService.getAsJsonObject().get("serviceId") : buy.get("serviceId");
        JsonObject service = serviceId == null ? null : server.area(ServiceArea.class).services.get(serviceId.getAsString());
        return demandOrder(demand, serviceId, service == null ? null : service.get("shopId"), demand.get("price"));
    }

    /** An order of the demand, kept unpaid: a buy demand's of its service, a chosen bid's (DemandArea) of its shop. */
    JsonObject demandOrder(JsonObject demand, JsonElement serviceId, JsonElement shopId, JsonElement amount) {
        JsonObject order = new JsonObject();
        order.add("demandId", demand.get("demandId"));
        order.add("userId", demand.get("userId"));
        order.add("serviceId", serviceId);
        order.add("shopId", shopId);
        order.add("title", demand.get("title"));
        order.add("amount", amount);
        order.addProperty("state", "unpaid");
        order.addProperty("paid", false);
        order.addProperty("createTime", System.currentTimeMillis());
        return orders.add(order);
    }
}
