package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * Stands in for the app's server, for the small support packages:
 * - the share info of a service, a shop or a case (ZBJShareUtils' share/service, share/shop, share/case, each with the
 *   item's id), read from ServiceArea's items; the link shared is the item's page on the server; an unknown id is
 *   refused;
 * - the retention pop-ups of the service and shop pages: retention/addlog keeps each page stay the app reports;
 *   retention/check answers a stay on a resting shop's page with the shop-rest pop-up "B", a stay on the search results
 *   with the recommended shops pop-up "C" listing the shops the searched word finds (a paid placement with its ad, a
 *   shop the platform runs itself with its shopType), and
 *   from the third stay of a user (or device) on with the question offer "D"; retention/appquestion gives a category's
 *   questions;
 *   retention/shopWorking says whether a shop is at work (not resting, its owner not off work); retention/zxUpload
 *   keeps each consultation entry the app reports;
 * - PayProxy's escrow queries: order/queryPayOrder gives the amount the signed-in owner of a demand escrows (its
 *   typed budget, else the top of its range, 0 where it has none; another's demand is refused);
 *   order/getQueryOrderInfo the state and amount of a pay order by the number its QR code carries.
 * Resting shops, questions, B and C configs, adverts and pay orders come from data/support.json.
 */
public class SupportArea implements AppServer.Area {
    private final JsonObject data = AppServer.data("support").getAsJsonObject();
    public final Store stays = new Store("stayId", null);
    public final Store consultations = new Store("entryId", null);

    @Override
    public void register(AppServer server) {
        ServiceArea items = server.area(ServiceArea.class);
        server.on("share/service", call -> {
            JsonObject service = known(items.services, call);
            JsonObject out = new JsonObject();
            out.add("serviceId", service.get("id"));
            out.addProperty("title", service.get("name").getAsString());
            out.addProperty("imgUrl", service.get("coverPic").getAsString());
            out.add("shopId", service.get("shopId"));
            out.add("shopName", service.get("shopName"));
            out.add("appPriceShow", service.getAsJsonObject("price").get("format"));
            out.add("unit", service.getAsJsonObject("price").get("unitFormat"));
            out.addProperty("servNums", items.services.where(s -> s.get("shopId").equals(service.get("shopId"))).size());
            out.addProperty("url", server.base() + "h5/service/" + service.get("id").getAsString());
            return out;
        });
        server.on("share/shop", call -> {
            JsonObject shop = known(items.shops, call);
            JsonObject out = new JsonObject();
            out.add("shopId", shop.get("id"));
            out.add("shopName", shop.get("name"));
            out.add("shopPhoto", shop.get("avatar"));
            JsonArray tags = new JsonArray();
            tags.add(shop.get("categoryName"));
            out.add("expertTagNames", tags);
            out.addProperty("url", server.base() + "h5/shop/" + shop.get("id").getAsString());
            return out;
        });
        server.on("share/case", call -> {
            JsonObject item = known(items.cases, call);
            JsonObject out = new JsonObject();
            out.addProperty("title", item.get("name").getAsString());
            out.addProperty("coverImg", item.getAsJsonArray("images").size() > 0 ? item.getAsJsonArray("images").get(0).getAsString() : "");
            out.add("shopName", items.shops.need(item.get("shopId").getAsString()).get("name"));
            out.addProperty("url", server.base() + "h5/case/" + item.get("id").getAsString());
            return out;
        });
        server.on("retention/addlog", call -> {
            JsonObject stay = new JsonObject();
            stay.addProperty("reqType", call.need("reqType"));
            stay.addProperty("reqSource", call.str("reqSource"));
            stay.addProperty("device", device(call));
            stays.add(stay);
            return null;
        });
        server.on("retention/check", call -> {
            String type = call.need("reqType");
            String shopId = call.str("shopId");
            JsonObject out = new JsonObject();
            java.util.List<JsonObject> searched = "1".equals(type) ? found(items, call.str("searchQuery")) : java.util.Collections.emptyList();
            if (shopId != null && resting(shopId)) {
                JsonObject text = new JsonObject();
                text.add("tctsTxt", data.getAsJsonObject("restingShops").get(shopId));
                out.addProperty("popUpType", "B");
                out.addProperty("popUpCon", text.toString());
            } else if (!searched.isEmpty()) {
                JsonObject pop = data.getAsJsonObject("popC").deepCopy();
                JsonArray shops = new JsonArray();
                for (JsonObject shop : searched) {
                    JsonObject item = new JsonObject();
                    for (String field : new String[]{"id", "name", "avatar", "introduction", "employerNum"}) {
                        item.add(field, shop.get(field));
                    }
                    if (shop.has("shopType")) { // 1: a shop the platform runs itself (its consults go to 企微, scene 11)
                        item.add("shopType", shop.get("shopType"));
                    }
                    JsonObject userType = new JsonObject();
                    userType.add("origin", shop.get("userType"));
                    item.add("userType", userType);
                    JsonObject sales = new JsonObject();
                    sales.addProperty("format", String.valueOf(items.services.where(v -> v.get("shopId").equals(shop.get("id")))
                            .stream().mapToInt(v -> v.getAsJsonObject("saleCount").get("origin").getAsInt()).sum()));
                    item.add("saleCount", sales);
                    JsonObject advert = data.getAsJsonObject("adverts").getAsJsonObject(shop.get("id").getAsString());
                    if (advert != null) { // a paid placement: its ad (whose clicks the app reports) and position
                        item.add("adDto", advert.get("adDto"));
                        item.add("pst", advert.get("pst"));
                    }
                    shops.add(item);
                }
                pop.add("shopList", shops);
                out.addProperty("popUpType", "C");
                out.addProperty("popUpCon", pop.toString());
            } else if (stays.where(s -> type.equals(s.get("reqType").getAsString()) && device(call).equals(s.get("device").getAsString())).size() >= 3) {
                out.addProperty("popUpType", "D");
            }
            return out;
        });
        server.on("retention/appquestion", call -> {
            JsonObject questions = data.getAsJsonObject("questions");
            String category = call.str("categoryId");
            JsonObject out = new JsonObject();
            out.addProperty("switchstatus", "1");
            out.add("list", questions.get(category != null && questions.has(category) ? category : "default"));
            return out.toString(); // the app reads the questions from a JSON text
        });
        server.on("retention/shopWorking", call -> {
            JsonObject shop = items.shops.need(call.need("id"));
            return !resting(shop.get("id").getAsString()) && !offWork(shop);
        });
        // the quiet advisory's B config (DrainageBDialog) of a category; a category without one gets none
        server.on("retention/popb", call -> {
            String category = call.str("categoryId");
            return category != null && data.getAsJsonObject("popB").has(category) ? data.getAsJsonObject("popB").get(category) : new JsonObject();
        });
        server.on("retention/zxUpload", call -> {
            call.need("sellerId");
            call.need("sign");
            JsonObject entry = call.params().deepCopy();
            entry.remove("token");
            entry.addProperty("device", device(call));
            consultations.add(entry);
            return null;
        });
        server.on("order/queryPayOrder", call -> {
            JsonObject user = call.needUser();
            JsonObject demand = server.area(DemandArea.class).demands.need(call.need("taskId"));
            if (!user.get("userId").getAsString().equals(demand.get("userId").getAsString())) {
                throw new Refusal(1004, "数据不存在");
            }
            JsonObject out = new JsonObject();
            out.addProperty("orderId", "PO" + demand.get("demandId").getAsString());
            // a typed budget (priceType 1, or no range) escrows its price, a range its top
            boolean typed = demand.has("priceType") ? demand.get("priceType").getAsInt() == 1 : !demand.has("priceMax");
            String price = typed ? "price" : "priceMax";
            out.addProperty("totalAmount", demand.has(price) ? demand.get(price).getAsFloat() : 0);
            out.addProperty("orderAmount", demand.has(price) ? demand.get(price).getAsFloat() : 0);
            out.addProperty("hosted", false);
            out.addProperty("stageCustodyEnable", 0);
            return out;
        });
        server.on("order/getQueryOrderInfo", call -> {
            call.needUser();
            JsonObject order = data.getAsJsonObject("payOrders").getAsJsonObject(call.need("outTradeNo"));
            JsonObject out = new JsonObject();
            out.addProperty("state", order != null && "waiting".equals(order.get("status").getAsString()));
            out.addProperty("amount", order == null ? "" : order.get("amount").getAsString());
            return out;
        });
    }

    /** Whose stay a request reports: its signed-in user, or else its device (the eid header every request carries). */
    /** A resting shop (data restingShops) takes no consult. */
    boolean resting(String shopId) {
        return data.getAsJsonObject("restingShops").has(shopId);
    }

    /** A shop whose owner is off work (workStatus 0) takes messages only. */
    static boolean offWork(JsonObject shop) {
        return shop != null && shop.has("workStatus") && shop.get("workStatus").getAsInt() == 0;
    }

    private static String device(Call call) {
        JsonObject user = call.user();
        return user != null ? user.get("userId").getAsString() : String.valueOf(call.header("eid"));
    }

    /** The shops a searched word finds (by their name, field or services), as fastShop/search finds them; a closing one is recommended no more. */
    private static java.util.List<JsonObject> found(ServiceArea items, String query) {
        return query == null || query.isEmpty() ? java.util.Collections.emptyList() : items.shops.where(s -> !s.has("shutTime") && (Store.matches(s, query, "name", "categoryName", "introduction")
                || !items.services.where(v -> v.get("shopId").equals(s.get("id")) && Store.matches(v, query, "name", "category3Name")).isEmpty()));
    }

    /** The item of the request's id; an id that names none is refused. */
    private static JsonObject known(Store store, Call call) {
        return store.need(call.need("id"));
    }
}
