package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stands in for the app's server: global configuration, home tabs and feed, cities, notices, versions and the upload
 * (Qiniu) path. What the operators set in their console (tabs, floors, CMS blocks, switches) comes from the data file
 * config.json: "fixed" holds the answers of the configuration paths that take no fields of their own, "cms" the CMS
 * blocks by cmsKey.
 */
public class ConfigArea implements AppServer.Area {

    private final JsonObject data = AppServer.data("config").getAsJsonObject();
    /** Cities with their districts (children); "hot" marks the hot ones, zmnCode those the home-service line serves. */
    public final Store cities = new Store("cityId", data.get("cities"));
    /**
     * The letters of the message centre (letterType = eventTypeId: 1 trade, 2 push, 9 system, 10 fans, 11 诸葛, 13 猪猪币);
     * one with a userId goes to that user only, one without to every user. Read and deleted ones are kept per user.
     */
    public final Store letters = new Store("letterId", data.get("letters"));
    /** Sign-in keys the PC sign-in page shows as a QR code (status waiting / confirmed, then the user who confirmed). */
    public final Store qrLogins = new Store("qrKey", data.get("qrLogins"));
    /** Uploaded files (the Qiniu path): key, name, userId, token, then size and hash once the file came. */
    public final Store uploads = new Store("key", null);
    /** What the demand-writing AI answered, by identifier (demandId, message, output). */
    public final Store aiAnswers = new Store("identifier", null);
    /** the phone consults asked for (vasChat/tel/consume), each refused as unpaid */
    public final Store phoneConsults = new Store("id", null);
    /** The latest release (version, prompt, intro, url) and the oldest version still allowed; "maintenance" closes the app. */
    public final JsonObject versions = data.getAsJsonObject("version");
    /** The shop agreement in force (agreementId, its link text, title, content); who signed which (userId/agreementId; the data's own sellers' from the data file). */
    public final JsonObject shopAgreement = data.getAsJsonObject("shopAgreement");
    public final Set<String> shopAgreementSigned = ConcurrentHashMap.newKeySet();
    /** The start-up adverts: the CSJ splash slot (csjAd) and the screen adverts (list; images on this server). */
    public final JsonObject screenAd = data.getAsJsonObject("screenAd");
    /** The 取经 posts (uuid; type 1 article, 2 question, 3 cooperation) and the users' marks on them (userId/Likes|Favorite/id, userId/Fans/creatorId). */
    public final Store plInfos = new Store("uuid", data.get("plInfos"));
    public final Set<String> plMarks = ConcurrentHashMap.newKeySet();
    /** The business chances (leads) created: chanceId, bjsChanceId, typeId, description, srcMark, phone, userId. */
    public final Store chances = new Store("chanceId", null);
    /** The privacy middle numbers handed out for calls (id, callerId, calleeId, midNum, expiration). */
    public final Store privacyCalls = new Store("id", null);
    /** The pop-ups each user was shown (userId/popType). */
    private final JsonArray serviceCategories = AppServer.data("service").getAsJsonObject().getAsJsonArray("categories");
    private final Set<String> popped = ConcurrentHashMap.newKeySet();
    public final Map<String, Set<String>> read = new ConcurrentHashMap<>();
    private final Map<String, Set<String>> deleted = new ConcurrentHashMap<>();

    @Override
    public void register(AppServer server) {
        data.getAsJsonArray("shopAgreementSigned").forEach(signed -> shopAgreementSigned.add(signed.getAsString()));
        // the console's configuration: the same for every caller
        for (Map.Entry<String, JsonElement> fixed : data.getAsJsonObject("fixed").entrySet()) {
            JsonElement answer = fixed.getValue();
            server.on(fixed.getKey(), call -> answer.isJsonNull() ? null : answer.deepCopy());
        }
        server.on("configure/screenAdConfig/v2", call -> {
            JsonObject out = screenAd.deepCopy();
            for (JsonElement ad : out.getAsJsonArray("list")) {
                ad.getAsJsonObject().addProperty("imgUrl", server.base() + ad.getAsJsonObject().get("imgUrl").getAsString());
            }
            return out;
        });
        for (JsonElement ad : screenAd.getAsJsonArray("list")) {
            String image = ad.getAsJsonObject().get("imgUrl").getAsString();
            server.on(image, call -> Reply.text("PNG " + image, "image/png"));
        }
        server.on("getCms/getCmsData", call -> cms(call.need("cmsKey")));
        server.on("getCms/getCmsDataByChannel", call -> cms(call.need("cmsKey")));
        server.on("configure/search/hotWords", call -> {
            JsonObject words = data.getAsJsonObject("hotWords");
            String source = call.str("searchSource");
            return words.has(String.valueOf(source)) ? words.get(source) : words.get("1");
        });
        // the home feed's floors; a city with floors of its own gets them, any other the country-wide ones
        server.on("configure/home/floor/v4", call -> {
            JsonObject floors = data.getAsJsonObject("homeFloors");
            String city = String.valueOf(server.area(ServiceArea.class).city(call.num(0, "cityId")));
            JsonObject out = new JsonObject();
            out.add("list", floors.has(String.valueOf(city)) ? floors.get(city) : floors.get("0"));
            return out;
        });
        // cities of a business line ("bus": zmn = those with a home-service code), all and the hot ones
        server.on("search/cityList", call -> {
            JsonObject out = new JsonObject();
            out.add("list", list(cities.where(c -> inLine(c, call))));
            return out;
        });
        // the city tree of the pickers (AreaDialog; CityResponse reads the list itself): the cities with their districts;
        // the enterprise search's 地区 panel (version "enterprise") reads provinces holding these cities
        server.on("search/cities", call -> "enterprise".equals(call.str("version")) ? provinces() : list(cities.all()));
        server.on("configure/changeCity/hot", call -> {
            JsonObject out = new JsonObject();
            out.add("list", list(cities.where(c -> inLine(c, call) && c.get("hot").getAsBoolean())));
            return out;
        });
        // the category tree of the category pages: the same categories the publish flows offer (demand.json)
        server.on("classify/getclassifyall", call -> {
            JsonArray first = new JsonArray();
            for (JsonElement one : AppServer.data("demand").getAsJsonObject().getAsJsonArray("categories")) {
                JsonObject c1 = one.getAsJsonObject();
                JsonObject item = new JsonObject();
                item.addProperty("name", c1.get("name").getAsString());
                item.addProperty("pageSign", "APP_CATEGORY_" + c1.get("id").getAsString());
                JsonObject guides = data.getAsJsonObject("categoryServiceIds");
                if (guides.has(c1.get("id").getAsString())) {
                    item.add("guidIds", guides.get(c1.get("id").getAsString()));
                }
                JsonArray second = new JsonArray();
                for (JsonElement two : c1.getAsJsonArray("categoryVOList")) {
                    JsonObject c2 = two.getAsJsonObject();
                    JsonObject section = new JsonObject();
                    section.addProperty("type", 1);
                    section.addProperty("mainTitle", c2.get("name").getAsString());
                    section.addProperty("swichState", 1);
                    JsonArray third = new JsonArray();
                    for (JsonElement three : c2.getAsJsonArray("categoryVOList")) {
                        JsonObject c3 = three.getAsJsonObject();
                        JsonObject leaf = new JsonObject();
                        leaf.addProperty("mainTitle", c3.get("name").getAsString());
                        leaf.addProperty("queryIds", serviceCategory(c3.get("name").getAsString(), c3.get("id").getAsString()));
                        leaf.addProperty("swichState", 1);
                        third.add(leaf);
                    }
                    section.add("configureItemVOS", third);
                    second.add(section);
                }
                item.add("list", second);
                first.add(item);
            }
            JsonObject out = new JsonObject();
            out.add("categoryList", first);
            return out;
        });
        // the message centre's letters of the signed-in user, a page at a time (page counts from 0)
        server.on("letter/queryLettersByType", call -> {
            String userId = call.needUser().get("userId").getAsString();
            List<JsonObject> mine = lettersOf(userId, call.need("letterType"));
            int size = Math.max(1, call.num(10, "pageSize"));
            int from = Math.max(0, call.num(0, "page")) * size;
            JsonArray page = new JsonArray();
            for (JsonObject letter : mine.subList(Math.min(from, mine.size()), Math.min(from + size, mine.size()))) {
                JsonObject shown = letter.deepCopy();
                shown.addProperty("status", mark(read, userId).contains(letter.get("letterId").getAsString()) ? 1 : 0);
                page.add(shown);
            }
            JsonObject out = new JsonObject();
            out.addProperty("offsetStr", String.valueOf(from + page.size()));
            out.add("letters", page);
            return out;
        });
        // dealType 1 marks read, 2 deletes: all letters of a type, or those of idList
        server.on("letter/dealMsgByType", call -> {
            String userId = call.needUser().get("userId").getAsString();
            for (JsonObject letter : lettersOf(userId, call.need("eventTypeId"))) {
                deal(userId, call.num(1, "dealType"), letter.get("letterId").getAsString());
            }
            return null;
        });
        server.on("letter/dealMsgByIds", call -> {
            String userId = call.needUser().get("userId").getAsString();
            if (!call.params().has("idList") || !call.params().get("idList").isJsonArray()) {
                throw new Refusal(1001, "缺少参数 idList");
            }
            for (JsonElement id : call.params().getAsJsonArray("idList")) {
                deal(userId, call.num(1, "dealType"), letters.need(id.getAsString()).get("letterId").getAsString());
            }
            return null;
        });
        // unread letters by type; nothing for a visitor
        server.on("letter/getAllUnReadMsgCount", call -> {
            JsonArray out = new JsonArray();
            JsonObject user = call.user();
            if (user == null) {
                return out;
            }
            String userId = user.get("userId").getAsString();
            Map<String, Integer> counts = new java.util.TreeMap<>();
            for (JsonObject letter : lettersOf(userId, null)) {
                if (!mark(read, userId).contains(letter.get("letterId").getAsString())) {
                    counts.merge(letter.get("letterType").getAsString(), 1, Integer::sum);
                }
            }
            counts.forEach((type, count) -> {
                JsonObject vo = new JsonObject();
                vo.addProperty("eventTypeId", Integer.parseInt(type));
                vo.addProperty("count", count);
                out.add(vo);
            });
            return out;
        });
        // the version check: the client's version (in its device key) against the latest one and the oldest one still allowed
        server.on("fast50/boss/version", call -> {
            JsonObject out = versions.getAsJsonObject("latest").deepCopy();
            String client = clientVersion(call);
            String status = "0";
            if (versions.has("maintenance")) {
                status = "5";
                out.addProperty("prompt", versions.get("maintenance").getAsString());
            } else if (client == null || older(client, versions.get("oldestAllowed").getAsString())) {
                status = "2";
            } else if (older(client, out.get("version").getAsString())) {
                status = "1";
            }
            out.addProperty("status", status);
            out.addProperty("url", server.base() + out.get("url").getAsString());
            return out;
        });
        // the latest release's package, at the url the version check gives
        server.on(versions.getAsJsonObject("latest").get("url").getAsString(), call ->
                Reply.text("APK " + versions.getAsJsonObject("latest").get("version").getAsString(), "application/vnd.android.package-archive"));
        // the case centre: its banner and categories, then the cases of a category, a page at a time
        server.on("configure/featuredCase", call -> {
            JsonObject out = new JsonObject();
            out.add("premiumCaseList", data.get("premiumCases"));
            out.add("caseCategoryV1VOS", data.get("caseCategories"));
            return out;
        });
        // each card a case of ServiceArea's store filed under the centre's categories, with its shop's count of cases there
        server.on("case/featuredCase/list", call -> {
            int v1 = call.num(0, "categoryId"), v2 = call.num(0, "categoryV2Id");
            ServiceArea service = server.area(ServiceArea.class);
            List<JsonObject> found = service.cases.where(c -> c.has("categoryId") && (v1 == 0 || c.get("categoryId").getAsInt() == v1)
                    && (v2 == 0 || c.get("categoryV2Id").getAsInt() == v2));
            JsonArray cards = new JsonArray();
            for (JsonElement each : Store.page(found, call)) {
                JsonObject c = each.getAsJsonObject(), card = new JsonObject();
                card.add("caseId", c.get("id"));
                card.add("mainTitle", c.get("name"));
                card.add("descText", c.get("detail"));
                for (String field : new String[]{"price", "shopId", "images", "labelList", "buttonText"}) {
                    card.add(field, c.get(field));
                }
                card.addProperty("sellerNumber", service.shopCases(c.get("shopId").getAsString()).size());
                cards.add(card);
            }
            JsonObject out = new JsonObject();
            out.addProperty("count", found.size());
            out.add("data", cards);
            return out;
        });
        // ranking boards of a category (rank_id): services by sales, or shops by the sales of their services;
        // the recommend variants give the boards of the other categories
        server.on("rankList/service", call -> boards(server, call, false, false));
        server.on("rankList/shop", call -> boards(server, call, true, false));
        server.on("rankList/recommend/service", call -> boards(server, call, false, true));
        server.on("rankList/recommend/shop", call -> boards(server, call, true, true));
        // recommended services of the visitor (basic) mode, those of shops in the caller's city first, in batches
        server.on("fastService/quick/recommend", call -> {
            ServiceArea area = server.area(ServiceArea.class);
            String city = String.valueOf(area.city(call.num(0, "localCityId")));
            List<JsonObject> list = area.services.all();
            list.sort(java.util.Comparator.comparing(v -> {
                JsonObject shop = area.shops.get(v.get("shopId").getAsString());
                return shop != null && city != null && city.equals(shop.get("cityId").getAsString()) ? 0 : 1;
            }));
            JsonObject out = new JsonObject();
            out.add("list", Store.page(list, call));
            out.addProperty("batchNo", "visitor-" + call.num(1, "page"));
            return out;
        });
        // hot services under the category page: those of the chosen categories (all without categories)
        server.on("fastService/hotCategory/recommend", call -> {
            Set<String> wanted = new HashSet<>();
            if (call.params().has("categories") && call.params().get("categories").isJsonArray()) {
                call.params().getAsJsonArray("categories").forEach(id -> wanted.add(id.getAsString()));
            }
            List<JsonObject> list = server.area(ServiceArea.class).services.where(v -> wanted.isEmpty() || wanted.contains(v.get("category3Id").getAsString()));
            list.sort((a, b) -> sales(b) - sales(a));
            JsonObject out = new JsonObject();
            out.add("searchlist", Store.page(list, call));
            out.addProperty("recommendTitle", "热门服务");
            out.addProperty("batchNo", "hot-" + call.num(1, "page"));
            return out;
        });
        // the PC sign-in page's QR code: the pm code of its key (the QR-login host's own body), then the confirmation
        // by the signed-in user who scanned it
        server.on("login/QrWxConnect", call -> {
            JsonObject key = qrLogins.get(call.need("token"));
            JsonObject out = new JsonObject();
            out.addProperty("jsonString", key == null ? "" : "pmcode=" + key.get("pmCode").getAsString() + "&outreferer=" + key.get("outreferer").getAsString());
            return Reply.json(out);
        });
        server.on("user/scanLogin", call -> {
            JsonObject user = call.needUser();
            JsonObject key = qrLogins.get(call.need("loginKey"));
            if (key == null || !"waiting".equals(key.get("status").getAsString())) {
                throw new Refusal(1004, "二维码已失效，请在电脑上刷新后重新扫描");
            }
            key.addProperty("status", "confirmed");
            key.add("userId", user.get("userId"));
            return null;
        });
        // uploads: a key and an upload token for each file name, then the file itself on the upload host (Qiniu's
        // form upload, its own body)
        server.on("fileUpload/getFileUploadParam", call -> {
            String userId = call.needUser().get("userId").getAsString();
            if (!call.params().has("name") || !call.params().get("name").isJsonArray() || call.params().getAsJsonArray("name").size() == 0) {
                throw new Refusal(1001, "缺少参数 name");
            }
            JsonArray vos = new JsonArray();
            for (JsonElement name : call.params().getAsJsonArray("name")) {
                JsonObject upload = new JsonObject();
                upload.addProperty("name", name.getAsString());
                upload.addProperty("key", "u" + userId + "/" + java.util.UUID.randomUUID().toString().replace("-", "").substring(0, 12) + "-" + name.getAsString());
                JsonObject policy = new JsonObject();
                policy.addProperty("scope", "app-files:" + upload.get("key").getAsString());
                policy.addProperty("deadline", System.currentTimeMillis() / 1000 + 3600);
                upload.addProperty("token", "standin:" + Integer.toHexString(upload.get("key").getAsString().hashCode()) + ":"
                        + java.util.Base64.getUrlEncoder().encodeToString(policy.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8)));
                upload.addProperty("userId", userId);
                uploads.add(upload);
                JsonObject vo = new JsonObject();
                for (String field : new String[]{"name", "key", "token"}) {
                    vo.add(field, upload.get(field));
                }
                vos.add(vo);
            }
            JsonObject out = new JsonObject();
            out.add("fileUploadVos", vos);
            return out;
        });
        server.on("", call -> {
            Map<String, byte[]> parts = multipart(call);
            JsonObject upload = parts.containsKey("key") ? uploads.get(new String(parts.get("key"), java.nio.charset.StandardCharsets.UTF_8)) : null;
            JsonObject out = new JsonObject();
            if (upload == null || !parts.containsKey("token") || !parts.containsKey("file")
                    || !upload.get("token").getAsString().equals(new String(parts.get("token"), java.nio.charset.StandardCharsets.UTF_8))) {
                out.addProperty("error", "invalid upload token or key");
                return Reply.json(out);
            }
            byte[] file = parts.get("file");
            upload.addProperty("size", file.length);
            upload.addProperty("hash", Integer.toHexString(java.util.Arrays.hashCode(file)));
            upload.addProperty("url", server.base() + "files/" + upload.get("key").getAsString());
            // the kept file is fetched at its url, byte for byte
            server.on("files/" + upload.get("key").getAsString(), fetch -> Reply.bytes(file, "application/octet-stream"));
            // and at the picture host's address the app shows it from (Config.QINIU_URL + key)
            server.on(upload.get("key").getAsString(), fetch -> Reply.bytes(file, "application/octet-stream"));
            JsonObject data = new JsonObject();
            for (String field : new String[]{"key", "hash", "name", "url"}) {
                data.add(field, upload.get(field));
            }
            // size and extension, as the web container's file upload reads them (fsize, ext)
            String name = upload.get("name").getAsString();
            data.addProperty("fsize", file.length);
            data.addProperty("ext", name.contains(".") ? name.substring(name.lastIndexOf('.')) : "");
            // a picture's width and height, as the note album's upload reads them
            try {
                java.awt.image.BufferedImage image = javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(file));
                if (image != null) {
                    data.addProperty("width", image.getWidth());
                    data.addProperty("height", image.getHeight());
                }
            } catch (java.io.IOException notAPicture) {
                // another kind of file: no size
            }
            out.add("data", data);
            return Reply.json(out);
        });
        // the enterprise-WeChat live code of a page: its code when the operators set one, hidden otherwise
        server.on("chance/ocrm/livecode", call -> {
            JsonObject codes = data.getAsJsonObject("liveCodes");
            String page = call.need("qwbhPageFrom");
            JsonObject out = new JsonObject();
            out.addProperty("isHideCode", !codes.has(page));
            if (codes.has(page)) {
                out.add("liveCodeUrl", codes.get(page));
            }
            return out;
        });
        // a business chance (a lead for the sales team): kept with the buyer's phone, its category and what was asked
        server.on("chance/ocrm/create", call -> {
            JsonObject user = call.user();
            String phone = call.str("phone");
            if (phone == null && user == null) throw new Refusal(1001, "请填写手机号");
            JsonObject chance = new JsonObject();
            chance.addProperty("chanceId", chances.all().size() + 96001);
            chance.addProperty("bjsChanceId", "BJS" + chance.get("chanceId").getAsString());
            chance.addProperty("typeId", call.need("typeId"));
            chance.addProperty("description", call.str("description"));
            chance.addProperty("srcMark", call.str("srcMark"));
            chance.addProperty("phone", phone);
            if (user != null) chance.addProperty("userId", user.get("userId").getAsString());
            chances.add(chance);
            JsonObject out = chance.deepCopy();
            out.addProperty("success", true);
            return out;
        });
        // a seller calling an employer: the employer's numbers (masked), then a privacy middle number bound to the call
        server.on("privacy/getContactPhone", call -> {
            call.needUser();
            JsonObject employer = server.area(AccountArea.class).users.get(call.need("employerId"));
            JsonArray out = new JsonArray();
            if (employer != null && employer.has("mobile")) {
                String mobile = employer.get("mobile").getAsString();
                JsonObject phone = new JsonObject();
                phone.addProperty("phone", mobile.substring(0, 3) + "****" + mobile.substring(mobile.length() - 4));
                phone.addProperty("phoneSource", 1);
                phone.addProperty("candidateName", employer.has("nickname") ? employer.get("nickname").getAsString() : null);
                phone.addProperty("candidateId", employer.get("userId").getAsString());
                phone.addProperty("isDefault", 1);
                out.add(phone);
            }
            return out;
        });
        server.on("privacy/hasPhoneContactNew", call -> {
            JsonObject caller = call.needUser();
            String calleeId = call.str("candidateId") != null ? call.str("candidateId") : call.need("shopId");
            JsonObject callee = server.area(AccountArea.class).users.get(calleeId);
            JsonObject out = new JsonObject();
            out.addProperty("hasPrivacyNum", callee != null && callee.has("mobile"));
            if (callee != null && callee.has("mobile")) {
                JsonObject privacy = new JsonObject();
                privacy.addProperty("id", String.valueOf(privacyCalls.all().size() + 1));
                privacy.addProperty("callerId", caller.get("userId").getAsString());
                privacy.addProperty("calleeId", calleeId);
                privacy.addProperty("midNum", "1700000" + String.format("%04d", privacyCalls.all().size() + 1));
                privacy.addProperty("expiration", System.currentTimeMillis() + 10 * 60 * 1000);
                privacyCalls.add(privacy);
                out.add("privacy", privacy.deepCopy());
            }
            return out;
        });
        // the recommendation floors of a place (type 2: the user centre's "recommended for you" tabs)
        server.on("configure/hot/category", call -> {
            JsonObject floors = data.getAsJsonObject("hotCategoryFloors");
            String type = call.need("type");
            JsonObject out = new JsonObject();
            out.add("list", floors.has(type) ? floors.get(type) : new JsonArray());
            return out;
        });
        // the demand-writing AI (its chat host's stream: the answer in events under 1 KB, each sent on its own, then its
        // end), its stop, and taking its answer into a demand
        server.on("openapi/stream/chatStream", call -> {
            JsonObject asked = call.params().has("data") && call.params().get("data").isJsonObject() ? call.params().getAsJsonObject("data") : new JsonObject();
            JsonObject event = new JsonObject();
            String message = asked.has("message") && !asked.get("message").isJsonNull() ? asked.get("message").getAsString().trim() : "";
            JsonObject demand = asked.has("demandId") && !asked.get("demandId").isJsonNull()
                    ? server.area(DemandArea.class).demands.get(asked.get("demandId").getAsString()) : null;
            if (message.isEmpty() && demand != null) { // writing (or rewriting) a demand's description: from its title
                message = demand.get("title").getAsString();
            }
            if (message.isEmpty()) {
                event.addProperty("success", false);
                event.addProperty("description", "请先说说您想做什么");
                return Reply.text("data:" + event, "text/event-stream;charset=utf-8");
            }
            String category = asked.has("categoryName") && !asked.get("categoryName").isJsonNull() ? asked.get("categoryName").getAsString() : "服务";
            JsonObject answer = new JsonObject();
            answer.addProperty("message", message);
            answer.add("demandId", asked.get("demandId"));
            answer.addProperty("output", "【" + category + "】需求：" + message + "。交付要求：提供初稿与两次修改，源文件交付；预算与工期可商议。");
            aiAnswers.add(answer);
            String output = answer.get("output").getAsString();
            List<String> events = new java.util.ArrayList<>();
            event.addProperty("success", true);
            event.add("identifier", answer.get("identifier"));
            for (int from = 0, to; from < output.length(); from = to) { // 100 characters an event: under 1 KB, escaped or not
                to = Math.min(output.length(), from + 100);
                to += to < output.length() && Character.isHighSurrogate(output.charAt(to - 1)) ? 1 : 0;
                JsonObject piece = event.deepCopy();
                piece.addProperty("output", output.substring(from, to));
                events.add("data:" + piece + "\n\n");
            }
            event.addProperty("end", true);
            events.add("data:" + event + "\n\n");
            return Reply.events(events, "text/event-stream;charset=utf-8");
        });
        server.on("openapi/stream/chatStop", call -> null);
        server.on("task/demandUseAiMessage", call -> {
            call.needUser();
            JsonObject answer = aiAnswers.need(call.need("identifier"));
            answer.addProperty("demandId", call.str("demandId"));
            JsonObject out = answer.deepCopy();
            out.remove("message");
            return out;
        });
        server.on("sys/getSystemTime", call -> {
            JsonObject out = new JsonObject();
            out.addProperty("time", System.currentTimeMillis());
            out.addProperty("tokenAlive", call.user() != null);
            return out;
        });
        // the buyer's overview: the console's switches with the signed-in buyer's own counts
        server.on("configure/buyer/overall", call -> {
            JsonObject out = data.getAsJsonObject("buyerOverall").deepCopy();
            JsonObject user = call.user();
            JsonObject overview = out.getAsJsonObject("buyerOverallDemandVO");
            overview.addProperty("pubDemandCount", user == null ? 0 : demandsOf(server, user).size());
            return out;
        });
        // which agreements the user has signed (none until the user signs one)
        server.on("fast50/signingAgreement/checkIsSigningAgreement", call -> {
            JsonObject out = data.getAsJsonObject("agreements").deepCopy();
            JsonObject user = call.user();
            out.addProperty("isSigningAgreement", user != null && user.has("signedAgreement") && user.get("signedAgreement").getAsBoolean());
            return out;
        });
        // the brand-store hall: the console's page and tabs; a tab lists the brand shops of its category
        server.on("fast50/brandstore/getBrandStoreConfigInfo", call -> data.getAsJsonObject("brandStoreConfig").deepCopy());
        server.on("fast50/brandstore/getBrandStoreTabList", call -> {
            String tab = call.need("tab");
            ServiceArea service = server.area(ServiceArea.class);
            JsonArray out = new JsonArray();
            for (JsonElement entry : data.getAsJsonArray("brandStores")) {
                JsonObject store = entry.getAsJsonObject().deepCopy();
                JsonObject shop = service.shops.get(store.get("shopId").getAsString());
                if (shop == null || !tab.equals(shop.get("categoryName").getAsString())) continue;
                store.addProperty("shopName", shop.get("name").getAsString());
                store.addProperty("shopPhoto", shop.get("avatar").getAsString());
                store.addProperty("cityName", shop.get("cityName").getAsString());
                store.addProperty("abilityName", shop.get("categoryName").getAsString());
                store.addProperty("comprehensiveScore", shop.get("score").getAsString());
                store.addProperty("userType", shop.get("userType").getAsInt());
                JsonArray cases = new JsonArray();
                for (JsonObject c : service.shopCases(shop.get("id").getAsString())) {
                    JsonObject item = new JsonObject();
                    item.addProperty("caseId", c.get("id").getAsLong());
                    item.addProperty("title", c.get("name").getAsString());
                    item.addProperty("coverFileUrl", "");
                    cases.add(item);
                }
                store.add("caseList", cases);
                out.add(store);
            }
            return out;
        });
        // the signed-in buyer's own butlers (consultants the console assigned to the buyer)
        server.on("corporate/butler/queryConsultants", call -> {
            String userId = call.needUser().get("userId").getAsString();
            JsonArray list = new JsonArray();
            for (JsonElement c : data.getAsJsonArray("consultants")) {
                if (c.getAsJsonObject().getAsJsonArray("userIds").contains(new com.google.gson.JsonPrimitive(userId))) list.add(c.deepCopy());
            }
            JsonObject out = new JsonObject();
            out.add("list", list);
            return out;
        });
        // phone consults: nobody has bought the phone-consult add-on here, so each attempt is kept and answered unpaid
        server.on("vasChat/tel/consume", call -> {
            JsonObject user = call.needUser();
            JsonObject consume = new JsonObject();
            consume.addProperty("id", String.valueOf(phoneConsults.all().size() + 1));
            consume.addProperty("userId", user.get("userId").getAsString());
            consume.addProperty("sellerId", call.need("sellerId"));
            consume.addProperty("scene", call.str("scene"));
            consume.addProperty("subScene", call.str("subScene"));
            consume.addProperty("consumeType", call.str("consumeType"));
            consume.addProperty("status", false);
            phoneConsults.add(consume);
            JsonObject out = new JsonObject();
            out.addProperty("consumeType", call.str("consumeType"));
            out.addProperty("status", false);
            JsonObject counts = new JsonObject();
            counts.addProperty("consumeCount", 0);
            counts.addProperty("surplusCount", 0);
            counts.addProperty("totalCount", 0);
            out.add("vasChatVO", counts);
            return out;
        });
        // the global pop-ups by popType: the console's new-user pop-up (1) once to each signed-in user, then "already
        // shown" (2); none (-1) for a caller not signed in or a type the console has none of
        server.on("configure/getGlobalPopData", call -> {
            JsonElement pop = data.getAsJsonObject("globalPops").get(String.valueOf(call.num(0, "popType")));
            JsonObject user = call.user();
            JsonObject out = pop == null ? new JsonObject() : pop.getAsJsonObject().deepCopy();
            out.addProperty("popType", call.num(0, "popType"));
            out.addProperty("popStatus", pop == null || user == null ? -1
                    : popped.add(user.get("userId").getAsString() + "/" + call.num(0, "popType")) ? 1 : 2);
            return out;
        });
        // the shop agreement in force: a shop owner who hasn't signed this one is asked to; signing keeps it for the user
        server.on("shopAgreement/getAgreement", call -> {
            JsonObject out = shopAgreement.deepCopy();
            out.addProperty("isSignAgreement", shopAgreementSigned.contains(call.needUser().get("userId").getAsString()
                    + "/" + shopAgreement.get("agreementId").getAsString()));
            return out;
        });
        server.on("shopAgreement/sign", call -> {
            shopAgreementSigned.add(call.needUser().get("userId").getAsString() + "/" + shopAgreement.get("agreementId").getAsString());
            return true;
        });
        // the 取经 (pilgrimage) posts: searched by type, column and words, newest first, a page at a time; details by
        // uuid; each with the caller's own like, favourite and follow marks
        server.on("plInfoData/search", call -> {
            List<JsonObject> found = plInfos.where(p -> (call.str("type") == null || p.get("type").getAsString().equals(call.str("type")))
                    && (ids(call, "columnIds").isEmpty() || ids(call, "columnIds").stream().anyMatch(id -> p.getAsJsonArray("columnIds").contains(new com.google.gson.JsonPrimitive(id))))
                    && (call.str("query") == null || p.get("title").getAsString().contains(call.str("query"))));
            found.sort((a, b) -> b.getAsJsonObject("pubDate").get("origin").getAsString().compareTo(a.getAsJsonObject("pubDate").get("origin").getAsString()));
            JsonObject out = new JsonObject();
            JsonArray list = new JsonArray();
            Store.page(found, call).forEach(p -> list.add(plInfo(p.getAsJsonObject(), call)));
            out.add("list", list);
            out.addProperty("total", String.valueOf(found.size()));
            out.addProperty("isLastPage", call.num(1, "page") * Math.max(1, call.num(10, "pageSize")) >= found.size());
            return out;
        });
        server.on("plInfoData/detail", call -> {
            JsonArray list = new JsonArray();
            for (String uuid : ids(call, "uuids")) {
                JsonObject p = plInfos.get(uuid);
                if (p != null) list.add(plInfo(p, call));
            }
            JsonObject out = new JsonObject();
            out.add("list", list);
            return out;
        });
        for (String opt : new String[] {"Likes", "Favorite", "Fans"}) {
            // operateType 1 adds the mark, 2 takes it back
            server.on("plInfoOpt/add" + opt, call -> {
                String mark = call.needUser().get("userId").getAsString() + "/" + opt + "/" + call.need("dataId", "linkId");
                return "2".equals(call.str("operateType")) ? plMarks.remove(mark) : plMarks.add(mark);
            });
        }
        // which shop labels and the consult button a page shows, by the page's position code
        server.on("configure/getSwitchConfig", call -> {
            JsonElement config = data.getAsJsonObject("switchConfigs").get(call.need("positionCode"));
            if (config == null) throw new Refusal(1001, "未知的位置");
            return config.deepCopy();
        });
    }

    /** A 取经 post as the caller sees it: its like count and the caller's own marks. */
    private JsonObject plInfo(JsonObject post, Call call) {
        JsonObject out = post.deepCopy();
        JsonObject user = call.user();
        String prefix = (user == null ? "" : user.get("userId").getAsString()) + "/";
        // a question's row likes its best answer and follows the answerer (answerDTO)
        JsonObject liked = out.has("answerDTO") ? out.getAsJsonObject("answerDTO") : out;
        String id = liked.get("id").getAsString();
        JsonObject status = new JsonObject();
        status.addProperty("likesStatus", plMarks.contains(prefix + "Likes/" + id));
        status.addProperty("favoriteStatus", plMarks.contains(prefix + "Favorite/" + post.get("id").getAsString()));
        status.addProperty("careStatus", plMarks.contains(prefix + "Fans/" + liked.getAsJsonObject("creatorFormat").get("creatorId").getAsString()));
        out.add("optStatusResDTO", status);
        JsonObject likesFormat = liked.getAsJsonObject("statisticsDTO").getAsJsonObject("likesFormat");
        long likes = likesFormat.get("origin").getAsLong() + plMarks.stream().filter(m -> m.endsWith("/Likes/" + id)).count();
        likesFormat.addProperty("origin", String.valueOf(likes));
        likesFormat.addProperty("format", String.valueOf(likes));
        return out;
    }

    /** A list field of the request (a JSON array or one value). */
    private static List<String> ids(Call call, String field) {
        List<String> out = new java.util.ArrayList<>();
        JsonElement value = call.params().get(field);
        if (value != null && value.isJsonArray()) {
            value.getAsJsonArray().forEach(v -> out.add(v.getAsString()));
        } else if (value != null && !value.isJsonNull() && !value.getAsString().isEmpty()) {
            out.add(value.getAsString());
        }
        return out;
    }

    /** The user's letters of a type (every type when null), newest first, without the deleted ones. */
    private List<JsonObject> lettersOf(String userId, String type) {
        List<JsonObject> out = letters.where(l -> (type == null || l.get("letterType").getAsString().equals(type))
                && (!l.has("userId") || l.get("userId").getAsString().equals(userId))
                && !mark(deleted, userId).contains(l.get("letterId").getAsString()));
        out.sort((a, b) -> Long.compare(b.get("timeStamp").getAsLong(), a.get("timeStamp").getAsLong()));
        return out;
    }

    private void deal(String userId, int dealType, String letterId) {
        mark(dealType == 2 ? deleted : read, userId).add(letterId);
    }

    private static Set<String> mark(Map<String, Set<String>> marks, String userId) {
        return marks.computeIfAbsent(userId, k -> java.util.Collections.synchronizedSet(new HashSet<>()));
    }

    /** Sends a letter to one user (as the trade, push and system senders do); returns it. */
    public JsonObject send(String userId, int letterType, String title, String content) {
        JsonObject letter = new JsonObject();
        letter.addProperty("userId", userId);
        letter.addProperty("letterType", letterType);
        letter.addProperty("letterTitle", title);
        letter.addProperty("letterContent", content);
        long now = System.currentTimeMillis();
        letter.addProperty("timeStamp", now);
        letter.addProperty("sendTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date(now)));
        return letters.add(letter);
    }

    private JsonObject boards(AppServer server, Call call, boolean shops, boolean others) {
        if (!call.params().has("categoryIds") || !call.params().get("categoryIds").isJsonArray()) {
            throw new Refusal(1001, "缺少参数 categoryIds");
        }
        Set<String> asked = new HashSet<>();
        call.params().getAsJsonArray("categoryIds").forEach(id -> asked.add(id.getAsString()));
        ServiceArea services = server.area(ServiceArea.class);
        Map<String, String> categories = new java.util.LinkedHashMap<>();
        for (JsonObject service : services.services.all()) {
            categories.put(service.get("category3Id").getAsString(), service.get("category3Name").getAsString());
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<String, String> category : categories.entrySet()) {
            if (asked.contains(category.getKey()) == others) {
                continue;
            }
            List<JsonObject> ranked = services.services.where(v -> v.get("category3Id").getAsString().equals(category.getKey()));
            ranked.sort((a, b) -> sales(b) - sales(a));
            JsonObject board = new JsonObject();
            board.addProperty("categoryId", Integer.parseInt(category.getKey()));
            JsonObject config = new JsonObject();
            config.addProperty("name", category.getValue() + (shops ? "店铺榜" : "热销榜"));
            config.addProperty("categoryDesc", "按近30天成交量排名");
            config.addProperty("type", call.str("type"));
            // the rows read targetUnit + format ("累计热销126"), the ranking page "累计热销" + format
            config.addProperty("targetUnit", "累计热销");
            board.add("configDTO", config);
            int total = ranked.stream().mapToInt(ConfigArea::sales).sum();
            JsonObject statistical = new JsonObject();
            statistical.addProperty("origin", String.valueOf(total));
            statistical.addProperty("format", String.valueOf(total));
            board.add("statistical", statistical);
            JsonArray entries = new JsonArray();
            for (JsonObject service : ranked) {
                JsonObject entry = new JsonObject();
                if (shops) {
                    JsonObject shop = services.shops.get(service.get("shopId").getAsString());
                    if (shop == null || containsId(entries, shop.get("id"))) {
                        continue;
                    }
                    entry.add("id", shop.get("id"));
                    entry.add("name", shop.get("name"));
                    entry.add("avatar", shop.get("avatar"));
                    entry.add("introduction", shop.get("introduction"));
                    entry.add("saleCount", service.get("saleCount"));
                } else {
                    for (String field : new String[]{"id", "name", "coverPic", "shopId", "shopName", "price", "images"}) {
                        entry.add(field, service.get(field));
                    }
                }
                JsonObject place = new JsonObject();
                place.addProperty("leaderboardName", config.get("name").getAsString());
                place.addProperty("ranking", String.valueOf(entries.size() + 1));
                place.addProperty("categoryId", board.get("categoryId").getAsInt());
                entry.add("leaderboard", place);
                entries.add(entry);
            }
            board.add(shops ? "shops" : "ftServices", entries);
            list.add(board);
        }
        if (list.size() == 0) {
            throw new Refusal(1004, "榜单不存在");
        }
        JsonObject out = new JsonObject();
        out.add("list", list);
        return out;
    }

    /** The search's id of the service category of this name (service.json), or the given id where there is none. */
    private String serviceCategory(String name, String fallback) {
        for (JsonElement c1 : serviceCategories) {
            for (JsonElement c2 : c1.getAsJsonObject().getAsJsonArray("children")) {
                if (c2.getAsJsonObject().get("categoryName").getAsString().equalsIgnoreCase(name)) {
                    return c2.getAsJsonObject().get("categoryId").getAsString();
                }
            }
        }
        return fallback;
    }

    private static int sales(JsonObject service) {
        return service.getAsJsonObject("saleCount").get("origin").getAsInt();
    }

    private static boolean containsId(JsonArray entries, JsonElement id) {
        for (JsonElement entry : entries) {
            if (entry.getAsJsonObject().get("id").equals(id)) {
                return true;
            }
        }
        return false;
    }

    /** The fields of a multipart/form-data body, by name (a file field holds the file's bytes). */
    static Map<String, byte[]> multipart(Call call) {
        Map<String, byte[]> parts = new java.util.HashMap<>();
        String type = String.valueOf(call.header("Content-Type"));
        int at = type.indexOf("boundary=");
        if (at < 0) {
            return parts;
        }
        byte[] boundary = ("--" + type.substring(at + 9).replace("\"", "").split(";")[0]).getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
        String body = new String(call.body, java.nio.charset.StandardCharsets.ISO_8859_1);
        String mark = new String(boundary, java.nio.charset.StandardCharsets.ISO_8859_1);
        for (String part : body.split(java.util.regex.Pattern.quote(mark))) {
            int head = part.indexOf("\r\n\r\n");
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(part);
            if (head < 0 || !name.find() || name.start() > head) {
                continue;
            }
            String value = part.substring(head + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            parts.put(name.group(1), value.getBytes(java.nio.charset.StandardCharsets.ISO_8859_1));
        }
        return parts;
    }

    /** client_version of the request's device key (dk: Base64 of JSON), or null. */
    private static String clientVersion(Call call) {
        try {
            String json = new String(java.util.Base64.getMimeDecoder().decode(call.need("dk")), java.nio.charset.StandardCharsets.UTF_8);
            JsonElement version = com.google.gson.JsonParser.parseString(json).getAsJsonObject().get("client_version");
            return version == null || version.isJsonNull() ? null : version.getAsString();
        } catch (IllegalArgumentException | IllegalStateException e) {
            return null;
        }
    }

    /** True when dotted version a is older than b (10 > 8.3.0, 8.3.0 > 8.2.9). */
    static boolean older(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i].replaceAll("\\D", "0")) : 0;
            int q = i < y.length ? Integer.parseInt(y[i].replaceAll("\\D", "0")) : 0;
            if (p != q) {
                return p < q;
            }
        }
        return false;
    }

    private static boolean inLine(JsonObject city, Call call) {
        return !"zmn".equals(call.str("bus")) || city.has("zmnCode");
    }

    /** The cities under their provinces (the province's id and name as cityId and cityName), in the data's order. */
    private JsonArray provinces() {
        java.util.Map<String, JsonObject> out = new java.util.LinkedHashMap<>();
        for (JsonObject c : cities.all()) {
            out.computeIfAbsent(c.get("provinceName").getAsString(), name -> {
                JsonObject province = new JsonObject();
                province.add("cityId", c.get("provinceId"));
                province.addProperty("cityName", name);
                province.add("children", new JsonArray());
                return province;
            }).getAsJsonArray("children").add(c);
        }
        return list(new java.util.ArrayList<>(out.values()));
    }

    static JsonArray list(java.util.List<JsonObject> items) {
        JsonArray out = new JsonArray();
        items.forEach(out::add);
        return out;
    }

    /** A CMS block as the console holds it; null (nothing configured) for a key it does not know. */
    private JsonElement cms(String key) {
        JsonObject cms = data.getAsJsonObject("cms");
        return cms.has(key) ? cms.get(key).deepCopy() : null;
    }

    private static java.util.List<JsonObject> demandsOf(AppServer server, JsonObject user) {
        String userId = user.get("userId").getAsString();
        return server.area(DemandArea.class).demands.where(d -> d.has("userId") && d.get("userId").getAsString().equals(userId));
    }
}
