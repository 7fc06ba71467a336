package server;

import com.alvatia.utils.CryptoDigestUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the app's server: discover, notes, short videos, dramas, novels and gold coins (with the discover
 * tab's config and the ad SDK's channel switch, read only by these parts). Notes come as the feed's cards
 * ({"searchType":"note","dataVO":note}, NoteNetFilter reads them); praise, favorite, comments and follows are kept.
 * Gold claims are checked against the code's own signature (CryptoDigestUtil) and paid as the real flow pays a user
 * who watched no ad: a direct claim gets the stage's base reward, a claim for a rewarded ad is refused (the ad
 * stand-ins never fill, so no ad was watched).
 */
public class FindArea implements AppServer.Area {
    private final JsonObject data = AppServer.data("find").getAsJsonObject();
    public final Store notes = new Store("noteId", data.get("notes"));
    final Store comments = new Store("id", data.get("comments"));
    public final Store follows = new Store("id", null);
    /** Rewarded-video and gold-box claims: gold/rewardVideo/ready opens one, the callback settles it. */
    final Store claims = new Store("recordId", null);
    /** Watch-time reports (gold/content/activity) and points tasks. */
    final Store activity = new Store("id", null);
    final Store tasks = new Store("taskId", null);
    /** Users who turned the incentive popups down (gold/incentive/abandon). */
    final Store abandons = new Store("userId", null);

    /** A plain placeholder picture (one solid colour, 4 by 4), as a JPEG. */
    private static final byte[] PICTURE = picture(0xCCCCCC);

    private AppServer server;

    @Override
    public void register(AppServer server) {
        this.server = server;
        server.on("configure/nav/plusV2", call -> data.get("findTab"));
        server.on("configure/nav/plus", call -> data.get("findTab"));
        server.on("configure/channelSwitch", call -> data.get("channelSwitch"));

        server.on("fastNote/getNoteShowStatus", call -> {
            JsonObject note = notes.get(call.need("noteId"));
            JsonObject out = new JsonObject();
            out.addProperty("showStatus", note != null && note.get("showStatus").getAsInt() == 1 ? 1 : 0);
            return out;
        });
        // The vertical feed: the note asked for first, then the other shown video notes of the city.
        server.on("fastNote/noteRecommendPlus", call -> {
            String first = call.str("noteId");
            List<JsonObject> list = new ArrayList<>();
            JsonObject asked = first == null ? null : notes.get(first);
            if (asked != null && shown(asked)) {
                list.add(asked);
            }
            for (JsonObject note : notes.where(n -> shown(n) && n.get("noteType").getAsInt() == 2 && n != asked
                    && fits(n, call, "localCityId"))) {
                list.add(note);
            }
            JsonObject out = feed(list, call);
            // The feed carries a draw-ad card after its second note, as the real feed mixes ads in.
            JsonArray items = out.getAsJsonArray("list");
            if (items.size() > 2) {
                JsonObject ad = new JsonObject();
                ad.addProperty("searchType", "externalAd");
                ad.add("dataVO", data.get("drawAd"));
                JsonArray mixed = new JsonArray();
                for (int i = 0; i < items.size(); i++) {
                    mixed.add(items.get(i));
                    if (i == 1) {
                        mixed.add(ad);
                    }
                }
                out.add("list", mixed);
            }
            // and the served service ad (a service of ServiceArea, NoteNetFilter reads it as a service card) ends the first page
            if (call.num(1, "page") == 1 && out.getAsJsonArray("list").size() > 0) {
                JsonObject service = new JsonObject();
                service.addProperty("searchType", "internalServiceAd");
                service.add("dataVO", server.area(ServiceArea.class).services.need(data.get("serviceAd").getAsString()));
                out.getAsJsonArray("list").add(service);
            }
            return out;
        });
        // the pictures the data's notes name (images, covers) on the image host: each a plain placeholder picture
        java.util.Set<String> pictures = new java.util.HashSet<>();
        for (JsonObject note : notes.all()) {
            (note.has("images") ? note.getAsJsonArray("images") : new JsonArray()).forEach(image -> pictures.add(image.getAsJsonObject().get("fileKey").getAsString()));
            if (note.has("coverImg")) {
                pictures.add(note.getAsJsonObject("coverImg").get("fileKey").getAsString());
            }
        }
        pictures.forEach(key -> server.on(key, call -> Reply.bytes(PICTURE, "image/jpeg")));
        server.on("fastNote/noteRecommendUltra", call -> feed(notes.where(n -> shown(n)
                && (call.str("creationType") == null || Store.same(n, call, "creationType"))), call));
        // the shown notes that promote a service (their serviceId), as a service page's notes section reads them
        server.on("fastNote/service/notes", call -> {
            String serviceId = call.need("serviceId");
            JsonArray list = new JsonArray();
            for (JsonObject note : notes.where(n -> shown(n) && n.has("serviceId") && n.get("serviceId").getAsString().equals(serviceId))) {
                JsonObject item = new JsonObject();
                for (String field : new String[]{"noteId", "noteType", "title", "coverImg", "images", "video"}) {
                    if (note.has(field) && !note.get(field).isJsonNull()) { // media come as the JSON text of their keys
                        item.addProperty(field, note.get(field).isJsonPrimitive() ? note.get(field).getAsString() : note.get(field).toString());
                    }
                }
                list.add(item);
            }
            JsonObject out = new JsonObject();
            out.addProperty("count", list.size());
            out.add("data", list);
            return out;
        });
        // the vertical feed a note card opens (angle 3): the notes asked for first, then the other shown notes of the
        // asked types that hold the keyword, of the city and of the author (0 keeps all)
        server.on("fastNote/search/note/plus", call -> {
            List<String> ids = texts(call.params().get("noteIds"));
            List<JsonObject> list = notes.where(n -> shown(n) && Store.among(call, "noteTypes", n.get("noteType").getAsString())
                    && (ids.contains(n.get("noteId").getAsString()) || Store.matches(n, call.str("searchQuery"), "title", "content")
                    && fits(n, call, "localCityId")
                    && fits(n, call, "createUserId")));
            list.sort(java.util.Comparator.comparing(n -> !ids.contains(n.get("noteId").getAsString())));
            return feed(list, call);
        });
        server.on("fastNote/myNotes", call -> {
            JsonObject user = call.needUser();
            List<String> ids = texts(call.params().get("noteIds"));
            List<String> types = texts(call.params().get("noteTypes"));
            JsonObject out = feed(notes.where(n -> (ids.isEmpty() || ids.contains(n.get("noteId").getAsString()))
                    && (types.isEmpty() || types.contains(n.get("noteType").getAsString()))
                    && n.get("createUserId").getAsString().equals(user.get("userId").getAsString())), call);
            // the author's own notes come as the notes themselves, as their one reader (NoteVideoDrawFragment) reads them
            JsonArray own = new JsonArray();
            out.getAsJsonArray("list").forEach(item -> own.add(item.getAsJsonObject().get("dataVO")));
            out.add("list", own);
            return out;
        });
        server.on("fastNote/myFollowSearchContentNote", call -> {
            JsonObject user = call.needUser();
            return feed(notes.where(n -> shown(n) && followed(user, n.get("createUserId").getAsString())), call);
        });
        server.on("fastNote/myFollowNotNoteUserRecommendList", call -> {
            JsonObject user = call.needUser();
            return feed(notes.where(n -> shown(n) && !followed(user, n.get("createUserId").getAsString())), call);
        });
        server.on("note/vod/getVideoPlayInfo", call -> {
            String key = call.need("videoId");
            JsonElement info = data.getAsJsonObject("videos").get(key);
            if (info == null) {
                throw new Refusal(1004, "视频不存在");
            }
            return info;
        });
        server.on("note/do/praise", call -> toggle(call, "praiseState", "praiseCount", call.need("praiseType")));
        server.on("note/do/favorite", call -> toggle(call, "favoriteState", "favoriteCount", call.need("favoriteType")));
        server.on("note/do/follow", call -> {
            JsonObject user = call.needUser();
            String followed = call.need("followUserId");
            String key = user.get("userId").getAsString() + ":" + followed;
            if ("1".equals(call.need("followType"))) {
                if (follows.get(key) == null) {
                    JsonObject follow = new JsonObject();
                    follow.addProperty("id", key);
                    follows.add(follow);
                }
            } else {
                follows.remove(key);
            }
            return null;
        });
        server.on("note/comment/getNoteComments", call -> {
            String noteId = call.need("noteId");
            String parent = call.str("parentCommentId", "mainCommentId");
            List<JsonObject> list = comments.where(c -> c.get("noteId").getAsString().equals(noteId)
                    && (parent == null ? !c.has("parentCommentId") : parent.equals(c.get("mainCommentId").getAsString())));
            JsonObject out = new JsonObject();
            out.add("data", Store.page(list, call));
            return out;
        });
        server.on("note/comment/addNoteComment", call -> {
            JsonObject user = call.needUser();
            JsonObject note = notes.need(call.need("noteId"));
            JsonObject comment = new JsonObject();
            comment.addProperty("noteId", note.get("noteId").getAsInt());
            comment.addProperty("content", call.need("content"));
            comment.addProperty("userId", user.get("userId").getAsString());
            comment.add("userName", user.get("nickName"));
            comment.addProperty("createTime", System.currentTimeMillis());
            comment.addProperty("createTimeStr", "刚刚");
            comment.addProperty("replayNum", 0);
            if (call.str("parentCommentId") != null) {
                comment.addProperty("parentCommentId", call.num(0, "parentCommentId"));
                comment.addProperty("mainCommentId", call.num(0, "mainCommentId", "parentCommentId"));
            }
            comments.add(comment);
            note.addProperty("commentCount", note.get("commentCount").getAsInt() + 1);
            return comment;
        });
        server.on("note/user/delNote", call -> {
            JsonObject user = call.needUser();
            JsonObject note = mine(user, call);
            note.addProperty("showStatus", 0);
            return null;
        });
        server.on("note/publish/setTop", call -> {
            JsonObject note = mine(call.needUser(), call);
            note.addProperty("isTop", call.num(0, "type") == 1 ? 1 : 0);
            return null;
        });
        server.on("zhiku/note/addShareRecord", call -> {
            JsonObject note = notes.need(call.need("noteId"));
            note.addProperty("shareCount", note.get("shareCount").getAsInt() + 1);
            return null;
        });

        server.on("playlet/pd/getTabConfig", call -> data.get("dramaTabs"));
        server.on("playlet/pd/getSearchConfig", call -> data.get("dramaSearch"));

        // The operators' incentive popup of a page, for a signed-in user who has not turned the incentive down.
        server.on("gold/incentive/popup", call -> {
            JsonObject user = call.user();
            String pageUrl = call.need("pageUrl");
            JsonElement popup = data.getAsJsonObject("goldPopups").get(pageUrl);
            JsonObject out = popup == null || user == null || abandons.get(user.get("userId").getAsString()) != null
                    ? new JsonObject() : popup.getAsJsonObject().deepCopy();
            out.addProperty("hasPopup", out.has("title"));
            out.addProperty("pageType", call.num(1, "pageType"));
            out.addProperty("pageUrl", pageUrl);
            return out;
        });
        server.on("gold/incentive/abandon", call -> {
            JsonObject user = call.needUser();
            JsonObject abandon = new JsonObject();
            abandon.add("userId", user.get("userId"));
            abandon.add("pageUrl", call.params().get("pageUrl"));
            abandons.remove(user.get("userId").getAsString());
            abandons.add(abandon);
            return null;
        });
        // The box of the page: stage n+1 after n paid boxes; after a box it waits the stage's waitDuration (nextAvailableAt).
        server.on("gold/treasure-box/eligibility", call -> {
            JsonObject user = call.needUser();
            String pageUrl = call.need("pageUrl");
            JsonObject box = data.getAsJsonObject("goldBox").deepCopy();
            List<JsonObject> paid = claims.where(c -> c.get("userId").getAsString().equals(user.get("userId").getAsString())
                    && c.get("source").getAsInt() == 6 && "paid".equals(c.get("state").getAsString()) && pageUrl.equals(c.get("pageUrl").getAsString()));
            long now = System.currentTimeMillis();
            long next = paid.isEmpty() ? 0
                    : paid.get(0).get("settledAt").getAsLong() + box.getAsJsonObject("stage").get("waitDuration").getAsLong() * 1000;
            box.getAsJsonObject("stage").addProperty("stage", paid.size() + 1);
            // a page the operators give a video-only box (rewardRiseType 3) instead of the default upgrade box
            if (data.getAsJsonObject("goldBoxRiseTypes").has(pageUrl)) {
                box.getAsJsonObject("stage").add("rewardRiseType", data.getAsJsonObject("goldBoxRiseTypes").get(pageUrl));
            }
            box.addProperty("sysCurrentTime", now);
            box.addProperty("nextAvailableAt", next > now ? next : 0);
            box.getAsJsonObject("incentiveSceneConfig").addProperty("pageUrl", pageUrl);
            return box;
        });
        server.on("gold/widget/queryInfo", call -> {
            JsonObject user = call.needUser();
            int seconds = 0;
            for (JsonObject report : activity.where(a -> a.get("userId").getAsString().equals(user.get("userId").getAsString())
                    && Store.same(a, call, "contentId") && "1".equals(a.has("watchAd") ? a.get("watchAd").getAsString() : "0"))) {
                seconds += report.get("durationSec").getAsInt();
            }
            JsonArray widgets = new JsonArray();
            List<String> types = texts(call.params().get("widgetTypes"));
            for (JsonElement item : data.getAsJsonArray("goldWidgets")) {
                JsonObject widget = item.getAsJsonObject().deepCopy();
                if (types.isEmpty() || types.contains(widget.get("widgetType").getAsString())) {
                    widget.addProperty("currentProgress", seconds);
                    widget.addProperty("pendingGold", seconds >= widget.get("targetSecondsOrEpisodes").getAsInt()
                            ? widget.get("targetReward").getAsInt() : 0);
                    widgets.add(widget);
                }
            }
            JsonObject out = new JsonObject();
            out.add("widgets", widgets);
            return out;
        });
        // Watch time: kept when signed with the user's own id. watchAd 1 (time watched after an ad unlock) earns the
        // widget's gold only for a user with a paid ad reward; here no ad ever fills, so such a report is refused.
        server.on("gold/content/activity", call -> {
            JsonObject user = call.needUser();
            signed(call, user);
            if (call.num(0, "watchAd") == 1 && claims.where(c -> c.get("userId").getAsString().equals(user.get("userId").getAsString())
                    && "paid".equals(c.get("state").getAsString()) && c.has("codeId") && !c.get("codeId").getAsString().isEmpty()).isEmpty()) {
                throw new Refusal(4010, "未完成广告观看，无法领取奖励");
            }
            JsonObject report = call.params().deepCopy();
            report.remove("signature");
            report.remove("dk");
            report.remove("token");
            report.addProperty("userId", user.get("userId").getAsString());
            report.addProperty("durationSec", call.num(0, "durationSec"));
            activity.add(report);
            return null;
        });
        server.on("gold/rewardVideo/ready", call -> {
            JsonObject user = call.needUser();
            JsonObject claim = new JsonObject();
            claim.addProperty("recordId", "R" + System.nanoTime());
            claim.addProperty("userId", user.get("userId").getAsString());
            claim.addProperty("source", call.num(0, "source"));
            claim.add("codeId", call.params().get("codeId"));
            claim.add("params", call.params().get("params"));
            claim.addProperty("pageUrl", text(claim, "pageUrl"));
            claim.addProperty("state", "open");
            claims.add(claim);
            JsonObject out = new JsonObject();
            out.add("recordId", claim.get("recordId"));
            return out;
        });
        server.on("gold/rewardVideo/callback", call -> {
            JsonObject user = call.needUser();
            Map<String, Object> signed = signed(call, user);
            JsonObject claim = claims.need(call.need("recordId"));
            if (!claim.get("userId").getAsString().equals(user.get("userId").getAsString())
                    || !claim.get("recordId").getAsString().equals(String.valueOf(signed.get("recordId")))) {
                throw new Refusal(4003, "签名校验失败");
            }
            if (!"open".equals(claim.get("state").getAsString())) {
                throw new Refusal(4009, "奖励已领取");
            }
            if (call.str("codeId", "slotId") != null) {
                // A claim for a rewarded ad: the ad networks here never filled, so there is no watched ad to pay for.
                claim.addProperty("state", "refused");
                throw new Refusal(4010, "未完成广告观看，无法领取奖励");
            }
            claim.addProperty("state", "paid");
            claim.addProperty("settledAt", System.currentTimeMillis());
            claim.addProperty("gold", baseReward(claim));
            user.addProperty("gold", (user.has("gold") ? user.get("gold").getAsInt() : 0) + baseReward(claim));
            return null;
        });
        server.on("points/task/create", call -> {
            JsonObject user = call.needUser();
            JsonObject task = new JsonObject();
            task.addProperty("userId", user.get("userId").getAsString());
            task.addProperty("taskType", call.num(0, "taskType"));
            task.add("pageUrl", call.params().get("pageUrl"));
            task.addProperty("status", 0);
            tasks.add(task);
            JsonObject out = new JsonObject();
            out.add("taskId", task.get("taskId"));
            return out;
        });
        server.on("points/task/updateStatus", call -> {
            JsonObject user = call.needUser();
            JsonObject task = tasks.need(call.need("taskId"));
            if (!task.get("userId").getAsString().equals(user.get("userId").getAsString())) {
                throw new Refusal(1004, "数据不存在");
            }
            task.addProperty("status", 1);
            task.add("params", call.params().get("params"));
            return null;
        });
    }

    /** The watch-time reports kept so far, newest first. */
    public List<JsonObject> activity() {
        return activity.all();
    }

    /** The gold claims kept so far, newest first. */
    public List<JsonObject> claims() {
        return claims.all();
    }

    static byte[] picture(int rgb) {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(4, 4, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 4; x++) {
            for (int y = 0; y < 4; y++) {
                image.setRGB(x, y, rgb);
            }
        }
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(image, "jpg", out);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** The note's field is the one the request asks for (a district asks its city), or the request asks none (0). */
    private boolean fits(JsonObject note, Call call, String field) {
        int wanted = "localCityId".equals(field) ? server.area(ServiceArea.class).city(call.num(0, field)) : call.num(0, field);
        return wanted == 0 || note.get(field).getAsString().equals(String.valueOf(wanted));
    }

    private static boolean shown(JsonObject note) {
        return note.get("showStatus").getAsInt() == 1;
    }

    private boolean followed(JsonObject user, String author) {
        return follows.get(user.get("userId").getAsString() + ":" + author) != null;
    }

    private JsonObject feed(List<JsonObject> list, Call call) {
        JsonObject out = new JsonObject();
        JsonArray page = new JsonArray();
        for (JsonElement note : Store.page(list, call)) {
            JsonObject item = new JsonObject();
            item.addProperty("searchType", "note");
            item.add("dataVO", note);
            page.add(item);
        }
        out.addProperty("total", list.size());
        out.add("list", page);
        int size = Math.max(1, call.num(10, "pageSize"));
        int at = Math.max(1, call.num(1, "page"));
        out.addProperty("isLastPage", at * size >= list.size());
        out.addProperty("offsetStr", String.valueOf(at * size));
        return out;
    }

    /** Sets or clears the user's praise/favorite on a note (type 1 sets, 2 clears) and counts it. */
    private Object toggle(Call call, String state, String count, String type) {
        call.needUser();
        JsonObject note = notes.need(call.need("noteId"));
        boolean on = "1".equals(type);
        if (on != (note.get(state).getAsInt() == 1)) {
            note.addProperty(state, on ? 1 : 0);
            note.addProperty(count, note.get(count).getAsInt() + (on ? 1 : -1));
        }
        return null;
    }

    private JsonObject mine(JsonObject user, Call call) {
        JsonObject note = notes.need(call.need("noteId"));
        if (!note.get("createUserId").getAsString().equals(user.get("userId").getAsString())) {
            throw new Refusal(1003, "无权操作该笔记");
        }
        return note;
    }

    /** The signature the code made (CryptoDigestUtil: AES + HMAC), for this user and no older than five minutes. */
    private static Map<String, Object> signed(Call call, JsonObject user) {
        Map<String, Object> map;
        try {
            map = CryptoDigestUtil.decrypt(call.need("signature"));
        } catch (RuntimeException e) {
            throw new Refusal(4003, "签名校验失败");
        }
        Object time = map.get("timestamp");
        long age = System.currentTimeMillis() / 1000 - (time instanceof Number ? ((Number) time).longValue() : 0);
        if (!user.get("userId").getAsString().equals(String.valueOf(map.get("userId"))) || age < -60 || age > 300) {
            throw new Refusal(4003, "签名校验失败");
        }
        return map;
    }

    private static int baseReward(JsonObject claim) {
        String value = text(claim, "originalRewardValue");
        return value.isEmpty() ? 0 : (int) Double.parseDouble(value);
    }

    /** A field of the JSON text the claim's params hold (GoldBoxCallBack), or "". */
    private static String text(JsonObject claim, String field) {
        try {
            JsonObject params = com.google.gson.JsonParser.parseString(claim.get("params").getAsString()).getAsJsonObject();
            return params.has(field) && !params.get(field).isJsonNull() ? params.get(field).getAsString() : "";
        } catch (RuntimeException e) {
            return "";
        }
    }

    private static List<String> texts(JsonElement list) {
        List<String> out = new ArrayList<>();
        if (list != null && list.isJsonArray()) {
            for (JsonElement item : list.getAsJsonArray()) {
                if (!item.isJsonNull()) {
                    out.add(item.getAsString());
                }
            }
        }
        return out;
    }
}
