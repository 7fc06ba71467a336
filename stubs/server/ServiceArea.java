package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Locale;

/** Stands in for the app's server: services, shops, cases, evaluations, search, channels, brands and favourites. */
public class ServiceArea implements AppServer.Area {

    private final JsonObject data = AppServer.data("service").getAsJsonObject();
    public final Store services = new Store("id", data.get("services"));
    /** The shops: service.json's, and each seller's of seller.json, SellerArea's one record seen by its owner's id. */
    public final Store shops = new Store("id", data.get("shops")) {
        @Override
        public List<JsonObject> where(java.util.function.Predicate<JsonObject> test) {
            List<JsonObject> out = super.where(test);
            for (JsonObject seller : server == null || server.area(SellerArea.class) == null ? List.<JsonObject>of() : server.area(SellerArea.class).shops.all()) {
                JsonObject shop = sellerShop(seller);
                if (test.test(shop)) {
                    out.add(shop);
                }
            }
            return out;
        }

        @Override
        public JsonObject get(String id) {
            JsonObject shop = super.get(id);
            if (shop != null || server == null || server.area(SellerArea.class) == null) {
                return shop;
            }
            JsonObject seller = server.area(SellerArea.class).shops.get(id); // a seller's shop goes by its owner's id
            return seller == null ? null : sellerShop(seller);
        }

        @Override
        public List<JsonObject> all() {
            return where(s -> true);
        }
    };
    final Store talents = new Store("id", data.get("talents"));
    /** The cases: a service's (serviceId) or not; the case centre's filed under categoryId / categoryV2Id of config.json's "caseCategories". */
    final Store cases = new Store("id", data.get("cases"));
    public final Store evaluations = new Store("evaluationId", data.get("evaluations"));
    final Store favourites = new Store("favId", null);

    private AppServer server;

    @Override
    public void register(AppServer server) {
        this.server = server;
        // search: suggestions are the names of the services and shops the keyword is found in
        server.on("search/keyword/suggest", call -> {
            String query = call.need("query");
            JsonArray words = new JsonArray();
            for (JsonObject item : services.where(s -> Store.matches(s, query, "name"))) {
                words.add(item.get("name"));
            }
            for (JsonObject item : shops.where(s -> Store.matches(s, query, "name"))) {
                words.add(item.get("name"));
            }
            JsonObject out = new JsonObject();
            out.add("words", words);
            return out;
        });
        // the search page's middle: "大家都在搜" holds the sub-categories, the best-selling first; with a keyword in the box,
        // the words that contain it
        server.on("searchConfig/searchMiddleConfig/v2", call -> {
            String keyword = call.str("keyword") == null ? "" : call.str("keyword");
            List<JsonObject> sold = services.all();
            sold.sort((a, b) -> b.getAsJsonObject("saleCount").get("origin").getAsInt() - a.getAsJsonObject("saleCount").get("origin").getAsInt());
            JsonArray words = new JsonArray();
            for (JsonObject service : sold) {
                JsonObject word = new JsonObject();
                word.add("searchKeyWord", service.get("category3Name"));
                word.addProperty("hot", words.size() == 0 ? "1" : "0");
                word.addProperty("publishType", "0");
                word.addProperty("searchType", "1");
                if (service.get("category3Name").getAsString().contains(keyword) && !words.toString().contains(service.get("category3Name").toString())) {
                    words.add(word);
                }
            }
            JsonObject hot = new JsonObject();
            hot.addProperty("type", 0);
            hot.addProperty("title", "大家都在搜");
            hot.addProperty("icon", "https://img.market.example/search/hot.png");
            hot.addProperty("clickIcon", "https://img.market.example/search/hot_on.png");
            hot.add("items", words);
            JsonArray hotList = new JsonArray();
            hotList.add(hot);
            JsonObject out = new JsonObject();
            out.add("hotList", keyword.isEmpty() ? hotList : new JsonArray());
            out.add("searchKeyWordList", keyword.isEmpty() ? new JsonArray() : words);
            out.add("list", new JsonArray());
            return out;
        });
        // the platform's own products a keyword is diverted to: none here, so the search opens its result page
        server.on("diversion/self/product", call -> new JsonArray());
        // the lead (chance) card among a result tab's items (showcase 1 services), the same for every keyword; none for the other tabs
        server.on("configure/search/chance/floor", call -> data.getAsJsonObject("chanceFloors").get(String.valueOf(call.num(0, "showcase"))));
        server.on("configure/getSearchNavTab", call -> {
            JsonArray tabs = new JsonArray();
            tabs.add(tab("服务", 1));
            tabs.add(tab("服务商", 2));
            tabs.add(tab("人才", 6));
            JsonObject out = new JsonObject();
            out.add("tabList", tabs);
            return out;
        });
        // the filter groups of a result tab (its type: 3 services), from the data; none for the other tabs
        server.on("configure/agility/search", call -> data.getAsJsonObject("searchFilters").get(String.valueOf(call.str("type"))));
        server.on("fastService/search", call -> {
            String query = call.str("searchQuery");
            JsonElement price = call.params().get("price");
            List<JsonObject> list = services.where(s -> matchesAnyCase(s, query, "name", "category3Name", "shopName", "detail")
                    && inCategories(s, call.params().get("categories")) && (price == null || inRange(s, price.getAsJsonArray())));
            if ("7".equals(call.str("sortType"))) { // by sales, the most sold first
                list.sort((a, b) -> b.getAsJsonObject("saleCount").get("origin").getAsInt() - a.getAsJsonObject("saleCount").get("origin").getAsInt());
            }
            return found(list, call);
        });
        // the channel tab lists (ChannelListView): one section for each recall form, of its searchType, as ChannelListFilter
        // reads it: services by the form's categories or keyword, the shown notes of its sub-types, part-time jobs of its
        // jobType (its industry, gender and settlement picks, sorted by jobSortType), the note topics it names; each paged as
        // the form asks (pageNum, size); an outside ad form carries its ad id (the ad stand-in fills none)
        server.on("content/search/mergeSearch", call -> {
            JsonArray sections = new JsonArray();
            JsonObject demand = AppServer.data("demand").getAsJsonObject();
            for (JsonElement e : call.params().getAsJsonArray("recallTypes")) {
                JsonObject form = e.getAsJsonObject();
                String type = text(form, "searchType"), keyword = text(form, "keyword");
                List<JsonObject> list = new java.util.ArrayList<>();
                if ("service".equals(type)) {
                    list = services.where(s -> matchesAnyCase(s, keyword, "name", "category3Name", "shopName", "detail") && inCategories(s, form.get("categories")));
                } else if ("note".equals(type)) {
                    list = server.area(FindArea.class).notes.where(n -> n.get("showStatus").getAsInt() == 1 && Store.matches(n, keyword, "title", "content")
                            && (!form.has("subSearchTypes") || !form.get("subSearchTypes").isJsonArray() || form.get("subSearchTypes").toString().contains(n.get("noteType").getAsString())));
                } else if ("sideline".equals(type)) {
                    for (JsonElement j : demand.getAsJsonObject("partJob").getAsJsonArray("jobs")) {
                        JsonObject job = j.getAsJsonObject();
                        int gender = form.has("gender") && !form.get("gender").isJsonNull() ? form.get("gender").getAsInt() : 0;
                        if ((text(form, "jobType") == null || text(form, "jobType").equals(job.get("jobType").getAsString())) && Store.matches(job, keyword, "jobTitle", "jobDesc")
                                && (text(form, "jobCategories") == null || form.get("jobCategories").toString().contains("\"" + job.get("categoryId").getAsString() + "\""))
                                && (gender == 0 || job.get("gender").getAsInt() == 0 || job.get("gender").getAsInt() == gender)
                                && (!form.has("settlementMode") || !form.get("settlementMode").isJsonArray() || form.getAsJsonArray("settlementMode").size() == 0
                                    || form.getAsJsonArray("settlementMode").contains(job.get("settlementMode")))) {
                            list.add(job);
                        }
                    }
                    String sort = String.valueOf(text(form, "jobSortType")); // 2 the newest, 3 the nearest, 5 the best paid first
                    list.sort(java.util.Comparator.comparingDouble(j -> "2".equals(sort) ? -j.get("pubTime").getAsDouble()
                            : "3".equals(sort) ? (j.has("distance") ? j.get("distance").getAsDouble() : Double.MAX_VALUE) : "5".equals(sort) ? -j.get("maxSalary").getAsDouble() : 0));
                } else if ("topic".equals(type)) {
                    for (JsonElement t : demand.getAsJsonObject("note").getAsJsonArray("topics")) {
                        if (!form.has("topicIds") || !form.get("topicIds").isJsonArray() || form.getAsJsonArray("topicIds").contains(t.getAsJsonObject().get("topicId"))) {
                            list.add(t.getAsJsonObject());
                        }
                    }
                } else if ("externalAd".equals(type) && text(form, "outAdId") != null) {
                    JsonObject ad = new JsonObject();
                    ad.add("androidAdId", form.get("outAdId"));
                    list.add(ad);
                }
                int size = Math.max(1, text(form, "size") == null ? 10 : Integer.parseInt(text(form, "size"))), from = (Math.max(1, form.get("pageNum").getAsInt()) - 1) * size;
                JsonObject pages = new JsonObject();
                pages.add("list", AppServer.GSON.toJsonTree(list.subList(Math.min(from, list.size()), Math.min(from + size, list.size()))));
                pages.addProperty("total", list.size());
                pages.addProperty("isLastPage", from + size >= list.size());
                pages.addProperty("offsetStr", String.valueOf(Math.min(from + size, list.size())));
                pages.add("switchConfig", new JsonObject());
                JsonObject section = new JsonObject();
                section.addProperty("searchType", type);
                section.add("pages", pages);
                sections.add(section);
            }
            return sections;
        });
        // the brand floor of the search results: the shops of the category the keyword (or the asked category) falls in
        server.on("fastShop/brand/insertFloor", call -> {
            String query = call.str("keyword");
            List<JsonObject> found = services.where(s -> call.str("categoryId") != null ? s.get("category3Id").getAsString().equals(call.str("categoryId"))
                    : Store.matches(s, query, "name", "category3Name"));
            JsonObject out = new JsonObject();
            JsonArray floorShops = new JsonArray();
            if (!found.isEmpty()) {
                JsonObject first = found.get(0);
                out.add("categoryId", first.get("category3Id"));
                out.add("categoryName", first.get("category3Name"));
                for (JsonObject shop : shops.where(s -> !services.where(v -> v.get("shopId").equals(s.get("id"))
                        && v.get("category3Id").equals(first.get("category3Id"))).isEmpty())) {
                    floorShops.add(shopItem(shop));
                }
            }
            out.addProperty("locationSize", 1);
            out.addProperty("locationDescription", "店铺榜");
            out.addProperty("type", "1");
            out.addProperty("rankType", 1);
            out.addProperty("repeatType", 0);
            out.add("ftShops", floorShops);
            out.add("ftServices", new JsonArray());
            return out;
        });
        // the news among the service results: the articles the keyword is found in (none: an empty list)
        server.on("fastService/relateNews", call -> {
            String query = call.str("keyword");
            JsonArray list = new JsonArray();
            for (JsonElement e : data.getAsJsonArray("news")) {
                JsonObject news = e.getAsJsonObject();
                if (query != null && !query.isEmpty() && Store.matches(news, query, "title", "keywords")) {
                    JsonObject item = news.deepCopy();
                    item.addProperty("url", server.base() + "h5/news/" + news.get("id").getAsString());
                    list.add(item);
                }
            }
            JsonObject out = new JsonObject();
            out.addProperty("keyword", query);
            out.addProperty("copyWriting", "相关资讯");
            out.addProperty("position", 1);
            out.addProperty("repeatType", 0);
            out.add("infoList", list);
            return out;
        });
        // the recommend floors (ServiceRecommendRequestV3) read the page as selfMallList, each service a module
        // (dataType 99), of the asked categories where the floor names some (xsType 2) and of the shops in the chosen city
        // (localCityId, a district its city; 0, no city: all); the first page of a card floor (layoutType 0) opens with a feed ad card
        // (dataType 9) whose card id is the ad slot's code id
        server.on("fastService/recommend", call -> {
            int city = city(call.num(0, "localCityId"));
            JsonObject out = found(services.where(s -> (!"2".equals(call.str("xsType")) || inCategories(s, call.params().get("categories")))
                    && (city == 0 || String.valueOf(city).equals(String.valueOf(shops.need(s.get("shopId").getAsString()).get("cityId"))))), call);
            JsonArray floors = new JsonArray();
            if (call.num(0, "layoutType") == 0 && call.num(1, "page") == 1) {
                JsonObject card = new JsonObject();
                card.addProperty("id", "983001");
                JsonObject floor = new JsonObject();
                floor.addProperty("dataType", 9);
                floor.add("cardDataList", new JsonArray());
                floor.getAsJsonArray("cardDataList").add(card);
                floors.add(floor);
            }
            for (JsonElement e : out.getAsJsonArray("list")) {
                JsonObject module = e.getAsJsonObject().deepCopy();
                module.addProperty("dataType", 99);
                floors.add(module);
            }
            out.add("selfMallList", floors);
            return out;
        });
        // the service video list: the first service, then the others of its category but of the shops not to show
        server.on("fastService/video/list", call -> {
            String first = call.str("serviceId");
            String category = call.str("categoryId") != null ? call.str("categoryId")
                    : first != null ? services.need(first).get("category3Id").getAsString() : null;
            String hidden = call.params().has("noShowShopId") ? call.params().get("noShowShopId").toString() : "[]";
            List<JsonObject> list = new java.util.ArrayList<>();
            if (first != null) {
                list.add(services.need(first));
            }
            list.addAll(services.where(s -> !s.get("id").getAsString().equals(first)
                    && (category == null || s.get("category3Id").getAsString().equals(category))
                    && !hidden.contains("\"" + s.get("shopId").getAsString() + "\"")));
            JsonObject out = found(list, call);
            out.addProperty("batchNo", "video-" + call.num(1, "page"));
            return out;
        });
        server.on("fastShop/search", call -> {
            String query = call.str("searchQuery");
            // the request's categories; an id of the publish flows' tree stands for the search's category of its name
            JsonArray kinds = new JsonArray();
            if (call.params().has("categories") && call.params().get("categories").isJsonArray()) {
                for (JsonElement c : call.params().getAsJsonArray("categories")) {
                    JsonObject named = server.area(DemandArea.class).category(c.getAsString());
                    kinds.add(c);
                    for (JsonObject v : services.where(v -> named != null && v.get("category3Name").getAsString().equalsIgnoreCase(named.get("category3Name").getAsString()))) {
                        kinds.add(v.get("category3Id"));
                    }
                }
            }
            List<JsonObject> list = new java.util.ArrayList<>();
            for (JsonObject shop : shops.where(s -> (Store.matches(s, query, "name", "categoryName", "introduction")
                    || !services.where(v -> v.get("shopId").equals(s.get("id")) && Store.matches(v, query, "name", "category3Name")).isEmpty())
                    && (kinds.size() == 0 || !services.where(v -> v.get("shopId").equals(s.get("id")) && inCategories(v, kinds)).isEmpty()))) {
                list.add(shopItem(shop));
            }
            return found(list, call);
        });
        server.on("fastShop/recommend", call -> {
            List<JsonObject> list = new java.util.ArrayList<>();
            for (JsonObject shop : shops.where(s -> !s.has("shutTime"))) { // a closing shop is recommended no more
                list.add(shopItem(shop));
            }
            return found(list, call);
        });
        server.on("fastTalent/search", call -> {
            String query = call.str("searchQuery");
            JsonObject out = new JsonObject();
            out.add("list", Store.page(talents.where(t -> Store.matches(t, query, "name", "position", "brief", "introduction")), call));
            return out;
        });
        // the talents tab: talents the keyword is found in, as the user list reads them
        server.on("fastNote/search/user", call -> {
            String query = call.str("searchQuery");
            List<JsonObject> list = new java.util.ArrayList<>();
            for (JsonObject talent : talents.where(t -> Store.matches(t, query, "name", "position", "brief", "introduction"))) {
                JsonObject item = new JsonObject();
                item.add("userId", talent.get("id"));
                item.add("name", talent.get("name"));
                item.addProperty("noteCount", 0);
                item.addProperty("followerCount", 0);
                list.add(item);
            }
            return found(list, call);
        });
        server.on("fastTalent/recommend", call -> {
            JsonObject out = new JsonObject();
            out.add("list", Store.page(talents.all(), call));
            return out;
        });

        // channels: the category tree as the channel page's tabs, and one channel card for each first-level category
        server.on("configure/channel", call -> {
            JsonArray list = new JsonArray();
            for (JsonElement c : data.getAsJsonArray("categories")) {
                JsonObject tab = new JsonObject();
                tab.add("categoryId", c.getAsJsonObject().get("categoryId"));
                tab.add("categoryName", c.getAsJsonObject().get("categoryName"));
                tab.addProperty("level", 1);
                JsonArray children = new JsonArray();
                for (JsonElement child : c.getAsJsonObject().getAsJsonArray("children")) {
                    JsonObject item = child.getAsJsonObject().deepCopy();
                    item.addProperty("level", 2);
                    children.add(item);
                }
                tab.add("list", children);
                // the tab's service list (ChannelCaseListView) asks for the categories of its first recommended entry: the channel's own
                JsonObject own = new JsonObject();
                own.addProperty("categoryIds", c.getAsJsonObject().get("categoryId").getAsString());
                own.add("categoryName", c.getAsJsonObject().get("categoryName"));
                tab.add("recommendList", new JsonArray());
                tab.getAsJsonArray("recommendList").add(own);
                list.add(tab);
            }
            JsonObject out = new JsonObject();
            out.add("list", list);
            out.add("recommendList", new JsonArray());
            return out;
        });
        server.on("configure/channelContent/v4", call -> {
            JsonArray list = new JsonArray();
            for (JsonElement c : data.getAsJsonArray("categories")) {
                JsonObject card = new JsonObject();
                card.add("mainTitle", c.getAsJsonObject().get("categoryName"));
                card.addProperty("subTitle", c.getAsJsonObject().getAsJsonArray("children").size() + "类服务");
                card.addProperty("jumpUrl", "zbj://channel/home?title=" + c.getAsJsonObject().get("categoryName").getAsString()); // ChannelActivity's tab of that name
                card.addProperty("showType", 1);
                card.addProperty("switchState", 1);
                list.add(card);
            }
            JsonObject out = new JsonObject();
            out.add("channelList", list);
            return out;
        });

        // a configurable channel page by its id: its components in order, each with its configuration as a JSON text
        server.on("content/pd/getPageDetails", call -> {
            String pageId = call.need("pageId");
            for (JsonElement e : data.getAsJsonArray("channelPages")) {
                JsonObject page = e.getAsJsonObject();
                if (!page.get("pageKey").getAsString().equals(pageId)) {
                    continue;
                }
                JsonArray components = new JsonArray();
                for (JsonElement c : page.getAsJsonArray("components")) {
                    JsonObject component = new JsonObject();
                    component.addProperty("id", components.size() + 1);
                    component.addProperty("orderNum", components.size() + 1);
                    component.add("componentType", c.getAsJsonObject().get("componentType"));
                    component.addProperty("componentStatus", "1");
                    component.addProperty("componentConfig", c.getAsJsonObject().get("config").toString());
                    components.add(component);
                }
                JsonObject out = new JsonObject();
                out.add("pageKey", page.get("pageKey"));
                out.add("pageName", page.get("pageName"));
                out.add("pageComponents", components);
                return out;
            }
            throw new Refusal(1004, "页面不存在");
        });
        // an official channel page by its alias: its category, with one portal entry per sub-category
        server.on("classify/getclassifychannel", call -> {
            String alias = call.need("pageAlias");
            for (JsonElement e : data.getAsJsonArray("officialChannels")) {
                JsonObject channel = e.getAsJsonObject();
                if (!channel.get("pageAlias").getAsString().equals(alias)) {
                    continue;
                }
                JsonArray entries = new JsonArray();
                for (JsonElement c : data.getAsJsonArray("categories")) {
                    if (c.getAsJsonObject().get("categoryId").equals(channel.get("categoryId"))) {
                        for (JsonElement child : c.getAsJsonObject().getAsJsonArray("children")) {
                            JsonObject entry = new JsonObject();
                            entry.add("title", child.getAsJsonObject().get("categoryName"));
                            entry.addProperty("linkUrl", "zbj://telnoren.com/searchresult?keyword=" + child.getAsJsonObject().get("categoryName").getAsString());
                            entries.add(entry);
                        }
                    }
                }
                JsonObject portal = new JsonObject();
                portal.add("list", entries);
                JsonArray portals = new JsonArray();
                portals.add(portal);
                JsonObject out = new JsonObject();
                out.addProperty("categoryId", channel.get("categoryId").getAsString());
                out.add("label", channel.get("label"));
                out.add("placeholder", channel.get("placeholder"));
                out.add("categorySkuPortal", portals);
                return out;
            }
            throw new Refusal(1004, "频道不存在");
        });
        // a library material's download link by its number, and the file behind the link
        server.on("zhiku/getZhikuDownloadUrl", call -> {
            JsonObject material = material(call.need("zkNo"));
            JsonObject out = new JsonObject();
            out.addProperty("fileUrl", server.base() + "zhiku/file?zkNo=" + material.get("zkNo").getAsString()
                    + "&attname=" + material.get("zkNo").getAsString() + "." + material.get("fileType").getAsString());
            return out;
        });
        server.on("zhiku/file", call -> Reply.text(material(call.need("zkNo")).get("content").getAsString(), "text/plain; charset=utf-8"));
        // the brand board (type 1 shops, 2 hot services): one tab per first-level category, whose one board holds
        // its sub-categories (the boards themselves are rankList/shop|service)
        server.on("rankList/config", call -> {
            int type = call.num(1, "type");
            JsonArray tabs = new JsonArray();
            for (JsonElement c : data.getAsJsonArray("categories")) {
                JsonArray children = new JsonArray();
                for (JsonElement child : c.getAsJsonObject().getAsJsonArray("children")) {
                    JsonObject item = new JsonObject();
                    item.add("id", child.getAsJsonObject().get("categoryId"));
                    item.add("name", child.getAsJsonObject().get("categoryName"));
                    children.add(item);
                }
                JsonObject board = new JsonObject();
                board.add("id", c.getAsJsonObject().get("categoryId"));
                board.add("name", c.getAsJsonObject().get("categoryName"));
                board.addProperty("type", type);
                board.addProperty("count", 10);
                board.add("list", children);
                JsonArray boards = new JsonArray();
                boards.add(board);
                JsonObject tab = board.deepCopy();
                tab.add("list", boards);
                tabs.add(tab);
            }
            JsonObject out = new JsonObject();
            out.addProperty("buttonText", "榜单规则");
            out.add("list", tabs);
            return out;
        });

        // a talent's (cloud employee's) home page: the shop's base, comments, cases and services
        server.on("shopCloudHome/getShopInfo", call -> {
            JsonObject shop = shops.need(call.need("shopId"));
            JsonObject base = new JsonObject();
            base.addProperty("shopId", shop.get("id").getAsString());
            base.add("name", shop.get("name"));
            base.add("intro", shop.get("introduction"));
            base.add("introDetail", shop.get("introduction"));
            base.add("cityName", shop.get("cityName"));
            base.add("provinceName", shop.get("provinceName"));
            base.add("shopAvatar", shop.get("avatar"));
            JsonObject out = new JsonObject();
            out.add("baseDto", base);
            return out;
        });
        server.on("shopCloudHome/getShopCommentList", call -> {
            String shopId = shops.need(call.need("shopId")).get("id").getAsString();
            List<JsonObject> list = new java.util.ArrayList<>();
            // auto 0 leaves out the evaluations the system gave
            boolean buyersOnly = call.num(1, "auto") == 0;
            for (JsonObject e : evaluations.where(e -> e.get("shopId").getAsString().equals(shopId) && !(buyersOnly && folded(e)))) {
                JsonObject item = new JsonObject();
                JsonObject service = services.get(e.get("serviceId").getAsString());
                item.add("title", service == null ? null : service.get("name"));
                item.add("comment", e.get("comment"));
                item.add("amount", e.get("atAmount"));
                item.add("newStarScore", e.get("starsNum"));
                item.addProperty("dateline", java.time.LocalDate.parse(e.get("dateStr").getAsString()).atTime(12, 0).atOffset(java.time.ZoneOffset.ofHours(8)).toEpochSecond());
                list.add(item);
            }
            JsonObject out = new JsonObject();
            out.addProperty("total", list.size());
            out.add("commentList", Store.page(list, call));
            return out;
        });
        server.on("shopCloudHome/getShopCaseList", call -> {
            String shopId = shops.need(call.need("shopId")).get("id").getAsString();
            List<JsonObject> list = new java.util.ArrayList<>();
            for (JsonObject c : shopCases(shopId)) {
                JsonObject item = new JsonObject();
                item.addProperty("caseId", c.get("id").getAsString());
                item.add("title", c.get("name"));
                item.add("summary", c.get("detail"));
                list.add(item);
            }
            JsonObject out = new JsonObject();
            out.addProperty("total", list.size());
            out.add("caseList", Store.page(list, call));
            return out;
        });
        server.on("shopCloudHome/getShopServiceList", call -> {
            String shopId = shops.need(call.need("shopId")).get("id").getAsString();
            List<JsonObject> list = new java.util.ArrayList<>();
            for (JsonObject v : services.where(v -> v.get("shopId").getAsString().equals(shopId))) {
                JsonObject item = new JsonObject();
                item.addProperty("serviceId", v.get("id").getAsString());
                item.add("title", v.get("name"));
                item.add("amount", v.getAsJsonObject("price").get("origin"));
                item.add("amountUnit", v.getAsJsonObject("price").get("unit"));
                item.add("category3Id", v.get("category3Id"));
                item.add("category3Name", v.get("category3Name"));
                item.addProperty("saleCount", v.getAsJsonObject("saleCount").get("origin").getAsString());
                item.add("deliveryMethod", v.get("deliveryMethod"));
                list.add(item);
            }
            JsonObject out = new JsonObject();
            out.addProperty("total", list.size());
            out.add("serviceList", Store.page(list, call));
            return out;
        });

        // a service's detail page
        server.on("service/get", call -> {
            JsonObject service = services.need(call.need("id"));
            JsonObject out = new JsonObject();
            out.add("serviceVO", basic(service));
            JsonArray details = new JsonArray();
            JsonObject detail = new JsonObject();
            detail.addProperty("type", 1);
            detail.add("content", service.get("detail"));
            details.add(detail);
            out.add("details", details);
            return out;
        });
        // a standard service's detail page: its basics and one version (the plain one) at its price
        server.on("standardService/get/serviceDetailInfo", call -> {
            JsonObject service = services.need(call.need("serviceId"));
            JsonObject basics = new JsonObject();
            basics.addProperty("serviceId", service.get("id").getAsString());
            basics.add("title", service.get("name"));
            basics.add("serviceDesc", service.get("detail"));
            basics.add("serviceAppDesc", service.get("detail"));
            basics.add("deliveryMethod", service.get("deliveryMethod"));
            basics.add("amountUnit", service.getAsJsonObject("price").get("unit"));
            basics.add("category3id", service.get("category3Id"));
            basics.add("category3idzbj", service.get("category3Id"));
            basics.add("category3Name", service.get("category3Name"));
            basics.addProperty("userId", service.get("shopId").getAsString());
            basics.add("halfSaleCount", service.getAsJsonObject("saleCount").get("origin"));
            basics.addProperty("status", 4);
            basics.addProperty("isStandard", 1);
            JsonObject version = new JsonObject();
            version.addProperty("verType", 1);
            version.addProperty("verId", 1);
            version.addProperty("verVal", "基础版");
            // the version's unit is the measure alone ("个"): the screens put "元/" or "/" before it
            version.addProperty("unit", unit(service));
            version.add("originalAmount", service.getAsJsonObject("price").get("origin"));
            version.add("serviceDesc", service.get("detail"));
            JsonArray versions = new JsonArray();
            versions.add(version);
            JsonObject out = new JsonObject();
            // a service whose shop also takes custom demands has its custom mode, which the page adds as its last version
            out.add("standCustModeDto", service.get("standCustMode"));
            out.add("serviceBasics", basics);
            out.add("serviceTagVO", versions);
            out.add("serviceImgs", new JsonArray());
            out.add("serviceAttrs", new JsonArray());
            return out;
        });
        server.on("evaluation/recommend/list", call -> {
            String serviceId = call.str("serviceId");
            String shopId = call.str("shopId");
            JsonArray out = new JsonArray();
            for (JsonObject e : evaluations.where(e -> !folded(e) && (serviceId != null ? Store.same(e, call, "serviceId") : Store.same(e, call, "shopId")))) {
                if (out.size() < call.num(Integer.MAX_VALUE, "size") && (serviceId != null || shopId != null)) {
                    out.add(e);
                }
            }
            return out;
        });
        server.on("evaluation/impression/list", call -> {
            List<JsonObject> list = evaluations.where(e -> Store.same(e, call, "serviceId") && Store.same(e, call, "shopId"));
            int good = 0;
            int manual = 0;
            float sum = 0;
            for (JsonObject e : list) {
                int stars = e.get("starsNum").getAsInt();
                sum += stars;
                good += stars >= 4 ? 1 : 0;
                manual += folded(e) ? 0 : 1;
            }
            JsonObject out = new JsonObject();
            out.addProperty("comprehensiveScore", list.isEmpty() ? 0 : Math.round(sum * 10 / list.size()) / 10f);
            // a fraction (0.67), as the evaluation page turns it into "好评率67%"
            out.addProperty("goodRate", list.isEmpty() ? "0" : String.format(java.util.Locale.ROOT, "%.2f", good / (float) list.size()));
            out.addProperty("manual", manual);
            out.add("impressItemList", new JsonArray());
            return out;
        });
        // a service's evaluations, newest first: those its buyers wrote (isAuto 2) or the folded ones the system gave (isAuto 1)
        server.on("evaluation/service/query", call -> {
            String serviceId = call.need("serviceId");
            boolean auto = call.num(2, "isAuto") == 1;
            List<JsonObject> list = evaluations.where(e -> e.get("serviceId").getAsString().equals(serviceId)
                    && Store.same(e, call, "shopId") && folded(e) == auto);
            list.sort((a, b) -> b.get("dateStr").getAsString().compareTo(a.get("dateStr").getAsString()));
            JsonObject out = new JsonObject();
            out.add("list", Store.page(list, call));
            return out;
        });
        server.on("retention/shopcate", call -> {
            JsonObject shop = shops.need(call.need("shopId"));
            JsonObject main = new JsonObject();
            main.addProperty("categoryName", shop.get("categoryName").getAsString());
            JsonObject out = new JsonObject();
            out.add("mainCategory", main);
            // the categories of the shop's services (third level) under their first-level one, through the shop's own category
            JsonArray list = new JsonArray();
            for (JsonElement c : data.getAsJsonArray("categories")) {
                JsonArray leaves = new JsonArray();
                for (JsonElement child : c.getAsJsonObject().getAsJsonArray("children")) {
                    String id = child.getAsJsonObject().get("categoryId").getAsString();
                    if (!services.where(v -> v.get("shopId").equals(shop.get("id")) && v.get("category3Id").getAsString().equals(id)).isEmpty()) {
                        JsonObject leaf = child.getAsJsonObject().deepCopy();
                        leaf.addProperty("category3idzbj", id);
                        leaf.addProperty("level", 3);
                        leaves.add(leaf);
                    }
                }
                if (leaves.size() > 0) {
                    JsonObject second = main.deepCopy();
                    second.addProperty("level", 2);
                    second.add("childCategoryList", leaves);
                    JsonObject first = new JsonObject();
                    first.add("categoryId", c.getAsJsonObject().get("categoryId"));
                    first.add("categoryName", c.getAsJsonObject().get("categoryName"));
                    first.addProperty("level", 1);
                    JsonArray seconds = new JsonArray();
                    seconds.add(second);
                    first.add("childCategoryList", seconds);
                    list.add(first);
                }
            }
            out.add("categoryList", list);
            return out;
        });

        // a shop's home page
        server.on("shop/getShopShowType", call -> {
            shops.need(call.need("id"));
            JsonObject out = new JsonObject();
            out.addProperty("isShow", false);
            return out;
        });
        server.on("shop/get", call -> {
            JsonObject shop = shops.need(call.need("id"));
            JsonObject out = new JsonObject();
            out.add("basic", shopBasic(shop));
            out.add("introduction", shop.get("introduction"));
            return out;
        });

        server.on("shop/getServiceList", call -> {
            String shopId = shops.need(call.need("shopId")).get("id").getAsString();
            List<JsonObject> list = new java.util.ArrayList<>();
            for (JsonObject service : services.where(v -> v.get("shopId").getAsString().equals(shopId) && inCategories(v, call.params().get("categoryIds")))) {
                list.add(basic(service));
            }
            JsonObject out = new JsonObject();
            out.add("data", Store.page(list, call));
            out.addProperty("count", list.size());
            return out;
        });
        // no chat set-up for these shops
        server.on("shop/getServiceCategory", call -> {
            String shopId = shops.need(call.need("id")).get("id").getAsString();
            JsonArray list = new JsonArray();
            java.util.Set<String> seen = new java.util.HashSet<>();
            for (JsonObject service : services.where(v -> v.get("shopId").getAsString().equals(shopId))) {
                if (seen.add(service.get("category3Id").getAsString())) {
                    JsonObject type = new JsonObject();
                    type.addProperty("category2Id", service.get("category3Id").getAsInt());
                    type.add("category2Name", service.get("category3Name"));
                    list.add(type);
                }
            }
            JsonObject out = new JsonObject();
            out.add("list", list);
            out.addProperty("count", list.size());
            return out;
        });
        // a shop's (or a service's shop's) silence: silenceStatus 1 = silent, type 2 = a stagnant shop; else 0, not silent
        server.on("shop/getShopSilence", call -> silence(shops.need(call.need("id")), call.need("id")));
        // whether a shop is at work (the service list then shows its buy button): not resting, its owner not off work
        server.on("shop/getIsShopJob", call -> {
            JsonObject shop = shops.need(call.need("id"));
            return !server.area(SupportArea.class).resting(shop.get("id").getAsString()) && !SupportArea.offWork(shop);
        });
        // chanceStatus 1 once the signed-in user has consulted the shop (a chance kept by seller/consultCheck), else 0:
        // the service page then shows its consult guide
        server.on("shop/getConsultChanceInfo", call -> {
            String shopId = shops.need(call.need("id")).get("id").getAsString();
            String user = call.user() == null ? null : call.user().get("userId").getAsString();
            JsonObject out = new JsonObject();
            out.addProperty("chanceStatus", server.area(ChatArea.class).consults.where(c -> shopId.equals(ChatArea.str(c, "toUid"))
                    && ChatArea.str(c, "fromUid").equals(user)).isEmpty() ? 0 : 1);
            return out;
        });
        server.on("service/getServiceSilence", call -> {
            JsonObject service = services.need(call.need("id"));
            return silence(shops.need(service.get("shopId").getAsString()), service.get("id").getAsString());
        });
        // whether a shop takes a plain chat: a silent one doesn't (false), so its page offers the quiet consult instead
        server.on("shop/getChatInfo", call -> {
            JsonObject shop = shops.need(call.need("id"));
            return !(shop.has("silenceStatus") && shop.get("silenceStatus").getAsInt() == 1);
        });
        // the consult avatar of a shop's IM button: the shop's own avatar
        server.on("shop/getConsultAvatar", call -> shops.need(call.need("id")).get("avatar"));
        // easy buy (放心购): a shop whose data says easyBuy has it (isEnsure 1, its badge), the others not (2)
        server.on("shop/getEasyBuy", call -> {
            JsonObject shop = shops.need(call.need("shopId"));
            JsonObject out = new JsonObject();
            out.addProperty("isEnsure", shop.has("easyBuy") ? 1 : 2);
            out.add("ensureImg", shop.get("easyBuy"));
            return out;
        });
        // the sections of a standard service's detail, in order: its versions, its detail, its evaluations and its cases
        // where it has some, its shop, and the shop's other services where it has others
        server.on("standardService/get/serviceModelList", call -> {
            JsonObject service = services.need(call.need("id"));
            String id = service.get("id").getAsString();
            JsonArray list = new JsonArray();
            model(list, "SERV_SPEC", "规格", "服务规格");
            model(list, "SERV_DETAIL", "详情", "服务详情");
            if (!evaluations.where(e -> e.get("serviceId").getAsString().equals(id)).isEmpty()) {
                model(list, "CUSTOMER_EVALUATION", "评价", "客户评价");
            }
            if (!successCases(id).isEmpty()) {
                model(list, "SUCCESS_CASE", "案例", "成功案例");
            }
            model(list, "ABOUT_SHOP", "店铺", "关于店铺");
            if (!shopOthers(service).isEmpty()) {
                model(list, "SHOP_OTHER_SERVICES", "推荐", "同店好服务");
            }
            return list;
        });
        // a service's successful cases, a page at a time
        server.on("case/getSuccessCaseByService", call -> {
            List<JsonObject> list = new java.util.ArrayList<>();
            for (JsonObject c : successCases(services.need(call.need("serviceId")).get("id").getAsString())) {
                JsonObject item = new JsonObject();
                item.addProperty("caseId", c.get("id").getAsLong());
                item.add("title", c.get("name"));
                item.addProperty("userId", c.get("shopId").getAsLong());
                list.add(item);
            }
            JsonObject out = new JsonObject();
            out.addProperty("total", list.size());
            out.add("caseList", Store.page(list, call));
            return out;
        });
        // the services shown beside a standard service: its shop's other ones
        server.on("standardService/get/recommendList", call -> {
            List<JsonObject> list = shopOthers(services.need(call.need("id")));
            JsonObject out = new JsonObject();
            out.addProperty("count", list.size());
            out.add("data", Store.page(list, call));
            return out;
        });
        // a service's coupon packages: the data holds none
        server.on("zmn/coupon/getCouponPackageList", call -> {
            services.need(call.need("serviceId"));
            return new JsonArray();
        });
        // a seller's (shop's) skills as the publish categories (DemandArea's tree) its services are of, for the
        // directional wizard's category picker: those whose keywords its services' names and categories hold (as the
        // category prediction reads a demand's title)
        server.on("seller/query/skills", call -> {
            String shopId = shops.need(call.need("sellerId")).get("id").getAsString();
            List<String> own = new java.util.ArrayList<>();
            for (JsonObject service : services.where(v -> v.get("shopId").getAsString().equals(shopId))) {
                own.add(service.get("name").getAsString() + " " + service.get("category3Name").getAsString());
            }
            JsonArray list = new JsonArray();
            for (JsonElement one : server.area(DemandArea.class).data.getAsJsonArray("categories")) {
                JsonObject c1 = one.getAsJsonObject().deepCopy();
                JsonArray seconds = new JsonArray();
                for (JsonElement two : c1.getAsJsonArray("categoryVOList")) {
                    JsonArray thirds = new JsonArray();
                    for (JsonElement three : two.getAsJsonObject().getAsJsonArray("categoryVOList")) {
                        if (three.getAsJsonObject().getAsJsonArray("keywords").asList().stream()
                                .anyMatch(word -> own.stream().anyMatch(text -> text.contains(word.getAsString())))) {
                            thirds.add(three);
                        }
                    }
                    if (thirds.size() > 0) {
                        two.getAsJsonObject().add("categoryVOList", thirds);
                        seconds.add(two);
                    }
                }
                if (seconds.size() > 0) {
                    c1.add("categoryVOList", seconds);
                    list.add(c1);
                }
            }
            return list;
        });
        // none of these shops and services belongs to the partner platform
        server.on("zmn/check/shop", call -> false);
        server.on("zmn/check/service", call -> false);
        // a shop's cases, newest first
        server.on("shop/getCaseList", call -> {
            String shopId = shops.need(call.need("shopId")).get("id").getAsString();
            List<JsonObject> list = new java.util.ArrayList<>();
            for (JsonObject c : shopCases(shopId)) {
                JsonObject item = new JsonObject();
                item.addProperty("id", c.get("id").getAsString());
                item.add("name", c.get("name"));
                item.addProperty("cover", "");
                JsonObject shop = new JsonObject();
                shop.addProperty("id", shopId);
                item.add("shop", shop);
                list.add(item);
            }
            JsonObject out = new JsonObject();
            out.add("data", Store.page(list, call));
            out.addProperty("count", list.size());
            return out;
        });
        // a case's detail: the case by id (a standard case, its pictures and its description as the detail's text module),
        // with the shop that made it and its price
        server.on("standardCase/get/caseDetailInfo", call -> {
            JsonObject c = cases.need(call.need("caseId"));
            JsonObject shop = shops.need(c.get("shopId").getAsString());
            JsonObject basic = new JsonObject();
            basic.addProperty("caseId", c.get("id").getAsString());
            basic.add("title", c.get("name"));
            basic.addProperty("isStandard", 1);
            basic.add("imgList", c.get("images"));
            JsonObject text = new JsonObject();
            text.addProperty("moduleFiledType", 1);
            text.addProperty("moduleFiledName", "项目描述");
            text.add("moduleContent", c.get("detail"));
            JsonArray details = new JsonArray();
            details.add(text);
            basic.add("amount", c.get("price"));
            basic.addProperty("userId", shop.get("id").getAsString());
            JsonObject shopInfo = shopBasic(shop);
            shopInfo.add("overall", shop.get("score"));
            JsonObject price = new JsonObject();
            price.addProperty("salePriceUnit", c.get("price").getAsString() + "元");
            JsonObject out = new JsonObject();
            out.add("basicInfoDto", basic);
            out.add("detailsInfoList", details);
            out.add("shopInfoDto", shopInfo);
            out.add("priceInfoDto", price);
            if (c.has("serviceId")) { // a case made under a service: its card, the service as the search lists answer it
                JsonObject card = new JsonObject();
                card.add("serviceInfo", services.need(c.get("serviceId").getAsString()));
                out.add("serviceCardVO", card);
            }
            return out;
        });
        // no guarantee deposit, pop-up or extra labels for these shops
        server.on("shop/getShopEnsureLabelModel", call -> {
            shops.need(call.str("shopId") != null ? call.str("shopId") : services.need(call.need("serviceId")).get("shopId").getAsString());
            if (call.str("amount") == null) {
                return null;
            }
            // the publish wizard asks what an order of this amount carries: a plain order (ensureType 3)
            JsonObject scene = new JsonObject();
            scene.addProperty("titleExplain", "普通订单");
            scene.addProperty("noEnsureText", "该服务商未开通雇主保障，按普通订单交易");
            JsonObject out = new JsonObject();
            out.addProperty("ensureType", 3);
            out.add("sceneInfo", scene);
            return out;
        });
        server.on("service/getGuaranteePop", call -> {
            services.need(call.need("id"));
            return null;
        });
        server.on("shop/getShopLabelInfo", call -> {
            shops.need(call.need("shopId"));
            return null;
        });

        // switching organisation: the user's own one (the only one org/list gives) can be chosen
        server.on("org/choiceIdentityWithRes", call -> {
            JsonObject user = call.needUser();
            if (!call.need("organizeId").equals(user.get("userId").getAsString())) {
                throw new Refusal(1003, "无权切换到该组织");
            }
            JsonObject out = new JsonObject();
            out.addProperty("organizeId", Integer.parseInt(user.get("userId").getAsString()));
            out.addProperty("identityKey", "personal");
            return out;
        });

        // favourites of the signed-in user
        server.on("user/favorite/addFavoriteService", call -> {
            JsonObject user = call.needUser();
            JsonObject service = services.need(call.need("objectId"));
            JsonObject fav = favourite(user, service.get("id").getAsString());
            if (fav == null) {
                fav = new JsonObject();
                fav.add("userId", user.get("userId"));
                fav.add("objectId", service.get("id"));
                fav.addProperty("favTime", System.currentTimeMillis() / 1000);
                favourites.add(fav);
            }
            return fav.get("favId");
        });
        server.on("user/favorite/isFavourite", call -> {
            JsonObject fav = favourite(call.needUser(), call.need("objectId"));
            JsonObject out = new JsonObject();
            out.addProperty("flag", fav == null ? 0 : 1);
            out.addProperty("favId", fav == null ? 0 : fav.get("favId").getAsInt());
            return out;
        });
        server.on("user/favorite/cancel", call -> {
            JsonObject user = call.needUser();
            JsonObject fav = favourites.need(call.need("favId"));
            if (!fav.get("userId").equals(user.get("userId"))) {
                throw new Refusal(1003, "无权操作");
            }
            favourites.remove(fav.get("favId").getAsString());
            return null;
        });
        server.on("user/favorite/service", call -> {
            JsonObject user = call.needUser();
            List<JsonObject> list = new java.util.ArrayList<>();
            for (JsonObject fav : favourites.where(f -> f.get("userId").equals(user.get("userId")))) {
                JsonObject service = services.get(fav.get("objectId").getAsString());
                if (service != null) {
                    JsonObject item = service.deepCopy();
                    item.add("favId", fav.get("favId"));
                    item.add("favTime", fav.get("favTime"));
                    // a favourite still on sale (2: no longer available; the row then offers no shop or delete button)
                    item.addProperty("dataKind", 1);
                    list.add(item);
                }
            }
            return found(list, call);
        });
    }

    /** A field of a request's inner form as text; null when it is missing, null or empty. */
    private static String text(JsonObject form, String field) {
        JsonElement value = form.get(field);
        return value == null || value.isJsonNull() || value.toString().equals("[]") || (value.isJsonPrimitive() && value.getAsString().isEmpty()) ? null
                : value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    /** As Store.matches, whatever the case of the letters (a category's link asks "LOGO设计" of "logo设计"). */
    private static boolean matchesAnyCase(JsonObject item, String keyword, String... fields) {
        for (String field : fields) {
            JsonElement value = item.get(field);
            if (keyword != null && value != null && !value.isJsonNull() && value.toString().toLowerCase(Locale.ROOT).contains(keyword.toLowerCase(Locale.ROOT))) {
                return true;
            }
        }
        return keyword == null || keyword.isEmpty();
    }

    /** True when the service's price lies in the asked range [min, max]; an empty min is open (the app sends one with only a max). */
    private static boolean inRange(JsonObject service, JsonArray range) {
        double price = Double.parseDouble(service.getAsJsonObject("price").get("origin").getAsString());
        return (range.get(0).getAsString().isEmpty() || price >= range.get(0).getAsDouble()) && price <= range.get(1).getAsDouble();
    }

    /** The city whose districts (its children in config.json's city tree) hold this id, or the id itself. */
    public int city(int id) {
        for (JsonObject city : server.area(ConfigArea.class).cities.all()) {
            for (JsonElement district : city.getAsJsonArray("children")) {
                if (district.getAsJsonObject().get("cityId").getAsInt() == id) {
                    return city.get("cityId").getAsInt();
                }
            }
        }
        return id;
    }

    /** True when no categories are asked for, or the service's category (or the first-level one above it) is one of them. */
    private boolean inCategories(JsonObject service, JsonElement asked) {
        if (asked == null || !asked.isJsonArray() || asked.getAsJsonArray().size() == 0) {
            return true;
        }
        String own = service.get("category3Id").getAsString();
        for (JsonElement id : asked.getAsJsonArray()) {
            if (id.getAsString().equals(own) || id.getAsString().equals("-1")) {
                return true;
            }
            for (JsonElement c : data.getAsJsonArray("categories")) {
                if (c.getAsJsonObject().get("categoryId").getAsString().equals(id.getAsString())
                        && c.getAsJsonObject().getAsJsonArray("children").toString().contains("\"categoryId\":" + own)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** A shop's cases: its case list, its page's case count, the case centre's count on its cards. */
    List<JsonObject> shopCases(String shopId) {
        return cases.where(c -> c.get("shopId").getAsString().equals(shopId));
    }

    private List<JsonObject> successCases(String serviceId) {
        return cases.where(c -> c.has("serviceId") && c.get("serviceId").getAsString().equals(serviceId));
    }

    private List<JsonObject> shopOthers(JsonObject service) {
        return services.where(s -> s.get("shopId").equals(service.get("shopId")) && !s.get("id").equals(service.get("id")));
    }

    /** One section of a standard service's detail (ServiceModelListResponse.ServiceModel), shown as a tab. */
    private static void model(JsonArray list, String identify, String tab, String title) {
        JsonObject model = new JsonObject();
        model.addProperty("modelName", title);
        model.addProperty("moduleIdentify", identify);
        model.addProperty("tabState", 1);
        model.addProperty("tabTitle", tab);
        model.addProperty("detailTitle", title);
        model.addProperty("sortVal", list.size() + 1);
        model.addProperty("anchorPointState", 1);
        list.add(model);
    }

    private static boolean folded(JsonObject evaluation) {
        return evaluation.has("isAuto") && "1".equals(evaluation.get("isAuto").getAsString());
    }

    private JsonObject material(String zkNo) {
        for (JsonElement e : data.getAsJsonArray("materials")) {
            if (e.getAsJsonObject().get("zkNo").getAsString().equals(zkNo)) {
                return e.getAsJsonObject();
            }
        }
        throw new Refusal(1004, "资料不存在");
    }

    private JsonObject favourite(JsonObject user, String objectId) {
        List<JsonObject> found = favourites.where(f -> f.get("userId").equals(user.get("userId")) && f.get("objectId").getAsString().equals(objectId));
        return found.isEmpty() ? null : found.get(0);
    }

    private static JsonObject tab(String name, int type) {
        JsonObject tab = new JsonObject();
        tab.addProperty("tabName", name);
        tab.addProperty("tabType", type);
        tab.addProperty("status", 1);
        return tab;
    }

    /** A result page: total, the page's list (by offsetStr when the app sends one, else by page) and the next offset. */
    private static JsonObject found(List<JsonObject> list, Call call) {
        int size = call.num(15, "pageSize");
        int from = call.num(-1, "offsetStr");
        JsonArray page = new JsonArray();
        if (from >= 0) {
            for (int i = from; i < Math.min(list.size(), from + size); i++) {
                page.add(list.get(i));
            }
        } else {
            page = Store.page(list, call);
            from = (Math.max(1, call.num(1, "page")) - 1) * size;
        }
        JsonObject out = new JsonObject();
        out.addProperty("total", list.size());
        out.add("list", page);
        out.addProperty("offsetStr", String.valueOf(from + page.size()));
        out.addProperty("isLastPage", from + page.size() >= list.size());
        return out;
    }

    /** A shop as the search lists read it (FShopVO). */
    JsonObject shopItem(JsonObject shop) {
        JsonObject item = new JsonObject();
        item.add("id", shop.get("id"));
        item.add("name", shop.get("name"));
        item.add("avatar", shop.get("avatar"));
        item.add("introduction", shop.get("introduction"));
        item.addProperty("serviceCount", services.where(s -> s.get("shopId").equals(shop.get("id"))).size());
        JsonObject userType = new JsonObject(); // FShopVO.userType: 2 enterprise, else personal
        userType.add("origin", shop.get("userType"));
        item.add("userType", userType);
        JsonObject city = new JsonObject();
        city.add("format", shop.get("cityName"));
        item.add("city", city);
        // its skills: the categories of its services; its sales: theirs added up
        JsonArray skills = new JsonArray();
        int sold = 0;
        for (JsonObject service : services.where(s -> s.get("shopId").equals(shop.get("id")))) {
            sold += service.getAsJsonObject("saleCount").get("origin").getAsInt();
            JsonObject skill = new JsonObject();
            skill.addProperty("id", service.get("category3Id").getAsInt());
            skill.add("name", service.get("category3Name"));
            if (!skills.contains(skill)) {
                skills.add(skill);
            }
        }
        item.add("skills", skills);
        JsonObject saleCount = new JsonObject(); // FShopVO.saleCount
        saleCount.addProperty("format", String.valueOf(sold));
        saleCount.addProperty("origin", sold);
        item.add("saleCount", saleCount);
        item.add("employerNum", shop.get("employerNum"));
        if (shop.has("shopType")) { // FShopVO.shopType: 1 a shop the platform runs itself (its chats go to 企微)
            item.add("shopType", shop.get("shopType"));
        }
        return item;
    }

    /** A seller's shop (seller.json) as the shop pages read a shop: its owner's id, its name, place, score and figures. */
    private static JsonObject sellerShop(JsonObject seller) {
        JsonObject shop = new JsonObject();
        shop.addProperty("id", seller.get("userId").getAsInt());
        shop.add("userId", seller.get("userId"));
        shop.add("name", seller.get("shopName"));
        shop.add("provinceName", seller.get("provinceName"));
        shop.add("cityName", seller.get("cityName"));
        shop.add("score", seller.get("shopScore"));
        shop.add("categoryName", seller.getAsJsonArray("shopTags").get(0));
        shop.add("replyPercent", seller.getAsJsonObject("dsr").get("replyRate"));
        shop.add("avgResponseTime", seller.get("avgResponseTime"));
        shop.add("goodCommentRate", seller.getAsJsonObject("dsr").get("goodCommentRate"));
        shop.add("employerNum", seller.getAsJsonObject("dsr").get("srvEmployerNum"));
        shop.add("userType", seller.get("shopType")); // the seller's shopType: 2 enterprise, 1 personal
        shop.addProperty("silenceStatus", seller.get("silent").getAsBoolean() ? 1 : 0);
        if (seller.get("shut").getAsBoolean()) { // its owner closes it on its shutTime
            shop.add("shutTime", seller.get("shutTime"));
        }
        if (seller.has("workStatus")) { // 0: its owner is off work
            shop.add("workStatus", seller.get("workStatus"));
        }
        return shop;
    }

    /** A shop as the detail pages read it (ShopGetReponse.ShopBasic). */
    JsonObject shopBasic(JsonObject shop) {
        JsonObject basic = new JsonObject();
        for (String field : new String[]{"name", "avatar", "provinceName", "cityName", "cityId", "star", "score", "userType", "fieldCertification", "replyPercent", "avgResponseTime", "shopType", "completeDeliveryRate"}) {
            basic.add(field, shop.get(field));
        }
        basic.addProperty("id", shop.get("id").getAsString());
        // the shop page's header: its counts of services and cases, its employers and its score
        basic.addProperty("serviceCount", services.where(v -> v.get("shopId").getAsString().equals(shop.get("id").getAsString())).size());
        basic.addProperty("caseCount", shopCases(shop.get("id").getAsString()).size());
        basic.add("employerCount", shop.get("employerNum"));
        JsonObject score = new JsonObject();
        score.add("origin", shop.get("score"));
        basic.add("formarScore", score);
        // 2: a shop closing on its shutTime (the date its page tells), as its owner's shop tab says; else 1, open
        basic.addProperty("status", shop.has("shutTime") ? 2 : 1);
        if (shop.has("shutTime")) {
            basic.addProperty("shutTime", java.time.Instant.ofEpochMilli(shop.get("shutTime").getAsLong()).atZone(java.time.ZoneOffset.ofHours(8))
                    .format(java.time.format.DateTimeFormatter.ofPattern("yyyy年MM月dd日")));
        }
        return basic;
    }

    /** A service's unit alone (个 of unitFormat /个), which the pages write after the price and a "/". */
    static String unit(JsonObject service) {
        return service.getAsJsonObject("price").get("unitFormat").getAsString().substring(1);
    }

    /** A service as its detail page reads it (ServiceGetResponse.ServiceBasic). */
    JsonObject basic(JsonObject service) {
        JsonObject out = new JsonObject();
        out.addProperty("id", service.get("id").getAsString());
        out.addProperty("oldId", service.get("id").getAsString());
        out.add("name", service.get("name"));
        out.add("category3Id", service.get("category3Id"));
        out.add("categoryId", service.get("category3Id"));
        out.add("price", service.getAsJsonObject("price").get("origin"));
        out.addProperty("unit", unit(service)); // the pages write price + "/" + unit
        out.add("saleCount", service.getAsJsonObject("saleCount").get("origin"));
        out.add("images", service.get("images"));
        out.add("detail", service.get("detail"));
        out.addProperty("standard", false);
        JsonObject shop = shops.get(service.get("shopId").getAsString());
        out.add("shop", shop == null ? null : shopBasic(shop));
        return out;
    }

    private static JsonObject silence(JsonObject shop, String busId) {
        JsonObject out = new JsonObject();
        out.addProperty("busId", Integer.parseInt(busId));
        out.addProperty("silenceStatus", shop.has("silenceStatus") ? shop.get("silenceStatus").getAsInt() : 0);
        out.addProperty("type", shop.has("silenceType") ? shop.get("silenceType").getAsInt() : 1);
        return out;
    }
}
