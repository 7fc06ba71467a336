package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * Stands in for the app's server: the IP market: trademarks, patents, cart and checkout. Goods come from the data
 * file (trademarks and patents, by mainId); the cart is kept per user (the userId query field the app adds to every
 * call); checkout makes an order and answers the cashier link of an unpaid order. This host answers in its own
 * envelope {status, code, msg, data: {busdata | pageData}}; code 2 is "logged out".
 */
public class LooktmArea implements AppServer.Area {

    private final JsonObject data = AppServer.data("looktm").getAsJsonObject();
    public final Store trademarks = new Store("mainId", data.get("trademarks"));
    public final Store patents = new Store("mainId", data.get("patents"));
    /** Cart records (id, userId, productId, productType, amount). */
    public final Store cart = new Store("id", null);
    /** Orders made at checkout (orderId, userId, skuKeys, status "unpaid"). */
    public final Store orders = new Store("orderId", null);
    /** Leads left by the chance forms (chanceId, mobile, reg_name, chanceType, union_itemid ...). */
    public final Store chances = new Store("chanceId", null);

    @Override
    public void register(AppServer server) {
        register(new Looktm(server));
    }

    /** Serves this host's paths: a refusal goes out in this host's envelope too. */
    private static final class Looktm {
        final AppServer server;

        Looktm(AppServer server) {
            this.server = server;
        }

        void on(String path, AppServer.Handler handler) {
            server.on(path, call -> {
                try {
                    return handler.handle(call);
                } catch (Refusal refusal) {
                    JsonObject out = new JsonObject();
                    out.addProperty("status", refusal.code);
                    out.addProperty("code", refusal.code);
                    out.addProperty("msg", refusal.getMessage());
                    out.add("data", null);
                    return Reply.json(out);
                }
            });
        }
    }

    private void register(Looktm server) {
        server.on("lbapi/cms/getjtcmsdata", call -> { // the slots of the asked scene (cprl), or only the asked slot (cpkey)
            JsonObject scene = data.getAsJsonObject("cms").has(call.need("cprl")) ? data.getAsJsonObject("cms").getAsJsonObject(call.str("cprl")) : new JsonObject();
            JsonObject out = new JsonObject();
            scene.entrySet().stream().filter(e -> call.str("cpkey") == null || e.getKey().equals(call.str("cpkey"))).forEach(e -> out.add(e.getKey(), e.getValue()));
            return busdata(out);
        });
        server.on("lbapi/dm/queryFrontManagerList", call -> busdata(data.getAsJsonObject("cms").get("consultant")));
        server.on("lbapi/dm/trademarkEnums", call -> busdata(data.get("trademarkEnums")));
        server.on("lbapi/dm/patentEnums", call -> busdata(data.get("patentEnums")));
        server.on("sensitive/check", call -> {
            JsonObject out = new JsonObject();
            out.addProperty("sensitive", false);
            return busdata(out);
        });
        server.on("lbapi/dm/homeRecommendForDM", call -> {
            List<JsonObject> goods = "2".equals(call.str("tradeType")) ? patents.all() : trademarks.all();
            JsonArray out = new JsonArray();
            goods.stream().limit(call.num(10, "size")).forEach(out::add);
            return busdata(out);
        });
        server.on("lbapi/dm/searchDmTrademarketList", call -> pageData(call, sorted(call, trademarks.where(t ->
                Store.matches(t, call.str("keywords"), "trademarkName", "categoryName", "registationNo")
                        && Store.among(call, "categoryInfo", t.get("category").getAsString())
                        && Store.among(call, "trademarkStructures", t.get("structure").getAsString())
                        && Store.among(call, "trademarkNameLengths", String.valueOf(t.get("trademarkName").getAsString().length() + 1))
                        && Store.among(call, "internationalTypes", t.has("internationalType") ? t.get("internationalType").getAsString() : "0")
                        && labelled(call, t, "tradeProtectTagIds", "qualityTagIds", "labelIds")
                        && Store.among(call, "priceType", t.get("priceType").getAsString()) && priced(call, t)))));
        server.on("lbapi/dm/trademark-detail-recommend", call -> pageData(call, trademarks.where(t ->
                !t.get("mainId").getAsString().equals(call.str("mainId")) && Store.same(t, call, "category"))));
        server.on("lbapi/dm/queryDmPatentSearch", call -> pageData(call, sorted(call, patents.where(p ->
                Store.matches(p, call.str("param"), "tradeName", "applicationNumber", "summary")
                        && Store.among(call, "categorys", p.get("category").getAsString())
                        && (call.str("technicals") == null || p.get("mainIpc").getAsString().startsWith(call.str("technicals")))
                        && Store.among(call, "legalStatusList", p.get("legalStatus").getAsString())
                        && labelled(call, p, "tradeProtectTagIds", "commonLabelIds") // priceType 2 fixed (1 or 2), 3 negotiable
                        && (call.str("priceType") == null || "3".equals(call.str("priceType")) == "3".equals(p.get("priceType").getAsString()))
                        && priced(call, p)))));
        server.on("lbapi/dm/queryTrademarkByOptionView", call -> pageData(call, List.of()));
        server.on("lbapi/dm/searchTradeShopList", call -> pageData(call, List.of()));
        server.on("lbapi/dm/getDmTrademarkDetailView", call -> {
            JsonObject t = find(trademarks, call.need("detailId"));
            JsonObject dto = t.deepCopy();
            dto.addProperty("trademarkCategory", t.get("category").getAsString());
            dto.addProperty("trademarkCategoryName", t.get("categoryName").getAsString());
            JsonObject inner = new JsonObject();
            inner.add("trademarkDetailDTO", dto);
            inner.add("goodsEffects", new JsonArray());
            inner.add("stepArray", new JsonArray());
            JsonObject out = new JsonObject();
            out.add("data", inner);
            return busdata(out);
        });
        server.on("lbapi/dm/getTemporaryManager", call -> pageData(call, List.of()));
        server.on("lbapi/dm/getDmPatentDetailsById", call -> busdata(find(patents, call.need("detailId"))));

        // a lead (免费帮我找 and the chance dialogs): kept with its phone, name and what was asked
        server.on("chanceapi/add/chance", call -> {
            String mobile = call.need("mobile");
            if (!mobile.matches("1\\d{10}")) { // a number with hidden digits (138****5678) is no phone to call back
                throw new Refusal(11, "手机号格式错误");
            }
            JsonObject chance = new JsonObject();
            chance.addProperty("mobile", mobile);
            for (String field : new String[]{"reg_name", "chanceType", "union_itemid", "preferentialType", "userId"}) {
                chance.addProperty(field, call.str(field));
            }
            chances.add(chance);
            JsonObject out = new JsonObject();
            out.addProperty("state", "1");
            out.addProperty("chanceId", chance.get("chanceId").getAsString());
            out.addProperty("isCreatedNewChance", "1");
            return envelope(out);
        });

        // cart and checkout
        server.on("lbapi/dm/addProductToCart", call -> {
            String user = user(call);
            String productId = call.need("productId");
            if (trademarks.get(productId) == null && patents.get(productId) == null) {
                throw new Refusal(1004, "商品不存在");
            }
            if (!cart.where(r -> r.get("userId").getAsString().equals(user) && r.get("productId").getAsString().equals(productId)).isEmpty()) {
                throw new Refusal(1005, "商品已在购物车中");
            }
            JsonObject record = new JsonObject();
            record.addProperty("userId", user);
            record.addProperty("productId", productId);
            record.addProperty("productType", call.str("productType") == null ? (trademarks.get(productId) != null ? "0" : "2") : call.str("productType"));
            record.addProperty("amount", call.str("amount") == null ? "1" : call.str("amount"));
            record.addProperty("extendInfo", call.str("extendInfo"));
            cart.add(record);
            return busdata(true);
        });
        server.on("lbapi/dm/deleteProductFromCart", call -> {
            String user = user(call);
            for (String id : call.need("recordIds").split(",")) {
                JsonObject r = cart.need(id.trim());
                if (r.get("userId").getAsString().equals(user)) {
                    cart.remove(id.trim());
                }
            }
            return busdata(true);
        });
        server.on("lbapi/dm/queryMyCart", call -> {
            String user = user(call);
            JsonArray out = new JsonArray();
            for (String type : new String[]{"0", "2"}) {
                if (call.str("productTypes") != null && !call.str("productTypes").contains(type)) {
                    continue;
                }
                JsonArray products = new JsonArray();
                for (JsonObject r : cart.where(r -> r.get("userId").getAsString().equals(user) && r.get("productType").getAsString().equals(type))) {
                    JsonObject goods = "0".equals(type) ? trademarks.get(r.get("productId").getAsString()) : patents.get(r.get("productId").getAsString());
                    JsonObject trade = new JsonObject();
                    trade.add("id", goods.get("mainId"));
                    trade.add("tradeId", goods.get("mainId"));
                    trade.addProperty("status", "2");
                    trade.add("tradeName", goods.has("trademarkName") ? goods.get("trademarkName") : goods.get("tradeName"));
                    trade.add("tradeNo", goods.has("registationNo") ? goods.get("registationNo") : goods.get("applicationNumber"));
                    trade.add("category", goods.get("category"));
                    trade.add("priceType", goods.get("priceType"));
                    trade.add("constPrice", goods.get("constPrice"));
                    JsonObject price = new JsonObject(); // the row's price, which the cart's rows read
                    price.add("constPrice", goods.get("constPrice"));
                    price.add("originalPrice", goods.get("originalPrice"));
                    trade.add("trademarkPriceDTO", price);
                    trade.add("sampleImg", goods.get("sampleImg"));
                    trade.add("applyDate", goods.get("applyDate"));
                    JsonObject product = new JsonObject();
                    product.add("id", r.get("id"));
                    product.add("orderTradeInfoDTO", trade);
                    product.add("extendInfo", r.get("extendInfo"));
                    product.addProperty("checked", false);
                    product.addProperty("sureChecked", false);
                    products.add(product);
                }
                JsonObject group = new JsonObject(); // each asked type has its group, empty or not (the cart reads both)
                group.addProperty("productType", type);
                group.add("products", products);
                out.add(group);
            }
            return busdata(out);
        });
        server.on("lbapi/dm/queryMyCartCount", call -> busdata(String.valueOf(mine(call, null).size())));
        server.on("lbapi/dm/queryMyCartCountByTradeType", call -> busdata(String.valueOf(mine(call, call.str("productTypes")).size())));
        server.on("lbapi/dm/get-order-url", call -> {
            String user = user(call);
            String skuKeys = call.need("skuKeys");
            for (String sku : skuKeys.split(";")) {
                String id = sku.split("-")[0];
                if (trademarks.get(id) == null && patents.get(id) == null && !id.matches("\\d+")) {
                    throw new Refusal(1004, "商品不存在");
                }
            }
            JsonObject order = new JsonObject();
            order.addProperty("userId", user);
            order.addProperty("skuKeys", skuKeys);
            order.addProperty("recordIds", call.str("recordIds"));
            order.addProperty("status", "unpaid");
            orders.add(order);
            JsonObject out = new JsonObject();
            out.addProperty("url", "https://trade.looktm.example/cashier?orderId=" + order.get("orderId").getAsString() + "&payStatus=unpaid");
            return busdata(out);
        });
    }

    /** The user of the call (the userId field the app adds); without one, this host's "logged out" answer. */
    private static String user(Call call) {
        String user = call.str("userId");
        if (user == null) {
            throw new Refusal(2, "请先登录");
        }
        return user;
    }

    private List<JsonObject> mine(Call call, String types) {
        String user = user(call);
        return cart.where(r -> r.get("userId").getAsString().equals(user) && (types == null || types.contains(r.get("productType").getAsString())));
    }

    /** The goods of this id; the detail pages send it with an "n" in front. */
    private static JsonObject find(Store goods, String id) {
        JsonObject item = goods.get(id.startsWith("n") ? id.substring(1) : id);
        if (item == null) {
            throw new Refusal(1004, "商品不存在");
        }
        return item;
    }

    /** True when each of these label fields is unset or names a label the goods carry. */
    private static boolean labelled(Call call, JsonObject goods, String... fields) {
        for (String field : fields) {
            if (call.str(field) != null && goods.getAsJsonArray("labelDTOS").asList().stream().noneMatch(l ->
                    List.of(call.str(field).split(",")).contains(l.getAsJsonObject().get("labelId").getAsString()))) {
                return false;
            }
        }
        return true;
    }

    /** The goods' price (its fixed price, or the low end of its range) within priceBegin..priceEnd. */
    private static boolean priced(Call call, JsonObject goods) {
        double price = Double.parseDouble((goods.has("lowerPrice") ? goods.get("lowerPrice") : goods.get("constPrice")).getAsString());
        return (call.str("priceBegin") == null || price >= Double.parseDouble(call.str("priceBegin")))
                && (call.str("priceEnd") == null || price <= Double.parseDouble(call.str("priceEnd")));
    }

    /** Sorted by price (sortType 7; orderType 1 rising, 2 falling), else as listed. */
    private static List<JsonObject> sorted(Call call, List<JsonObject> goods) {
        if ("7".equals(call.str("sortType"))) {
            goods.sort(java.util.Comparator.comparingDouble((JsonObject g) -> g.get("constPrice").getAsDouble()));
            if ("2".equals(call.str("orderType"))) {
                java.util.Collections.reverse(goods);
            }
        }
        return goods;
    }

    private static Reply envelope(JsonObject data) {
        JsonObject out = new JsonObject();
        out.addProperty("status", 0);
        out.addProperty("code", 0);
        out.addProperty("msg", "success");
        out.add("data", data);
        return Reply.json(out);
    }

    private static Reply busdata(Object value) {
        JsonObject data = new JsonObject();
        data.add("busdata", AppServer.GSON.toJsonTree(value));
        return envelope(data);
    }

    private static Reply pageData(Call call, List<JsonObject> items) {
        int size = Math.max(1, call.num(10, "pageSize"));
        JsonObject page = new JsonObject();
        page.addProperty("currentPage", Math.max(1, call.num(1, "pageNum")));
        page.addProperty("totalNum", items.size());
        page.addProperty("totalPage", (items.size() + size - 1) / size);
        JsonArray list = Store.page(items, call);
        page.add("list", list);
        page.add("data", list);
        JsonObject data = new JsonObject();
        data.add("pageData", page);
        return envelope(data);
    }
}
