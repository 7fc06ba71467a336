/*
 * Registers in register the handlers of the chat paths on the server, each a lambda that reads the
 * request through Call, answers with a JSON value and refuses bad input by throwing Refusal; most
 * handlers call needUser first. The Store fields hold the records the handlers read and change, so
 * one handler's writes (a key from im/mix/getKeys, a session from target, a consult from
 * seller/consultCheck) are what a later handler looks up. Chat ids and user ids are converted back
 * and forth with tid and userId, and portrait builds the name and face shown for an id from a
 * nickname set earlier, the account or the owned shop. Messages go out through send, which does
 * nothing when the text is empty or the sender is not the signed-in chat user.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stands in for the app's server: the chat helpers (user-id lookups, chat permissions, bans). A user's chat id (tid)
 * is "tid" + userId; keys from im/mix/getKeys stand for one target user and are turned into that user's tid by
 * im/mix/getTargetInfo. Sessions (the scene a chat was opened from), consults (chances), remarks, contact notes,
 * common words, reports and evaluations are kept for the run; advisers, black-list entries, bans and customer seats come
 * from data/chat.json.
 */
public class ChatArea implements AppServer.Area {
    private final JsonObject data = AppServer.data("chat").getAsJsonObject();
    public final Store advisers = new Store("bossId", data.get("advisers"));
    public final Store blacklists = new Store("limitKey", data.get("blacklists"));
    public final Store banned = new Store("userId", data.get("banned"));
    public final Store seats = new Store("pid", data.get("seats"));
    public final Store words = new Store("id", data.get("words"));
    public final Store sessions = new Store("id", null);
    public final Store remarks = new Store("id", null);
    public final Store contacts = new Store("id", null);
    public final Store reports = new Store("id", null);
    public final Store evaluations = new Store("id", null);
    public final Store transfers = new Store("sessionId", data.get("transfers"));
    public final Store cards = new Store("cardId", data.get("cards"));
    public final Store pv = new Store("userId", null);
    public final Store qrCodes = new Store("id", null);
    public final Store consults = new Store("chanceId", null);
    private final java.util.concurrent.atomic.AtomicInteger wordIds = new java.util.concurrent.atomic.AtomicInteger(100);
    private final Map<String, String> keys = new ConcurrentHashMap<>();
    /** IM nicknames set by recruitment/userApi/setPortrait, by user id. */
    public final Map<String, String> nicks = new ConcurrentHashMap<>();
    private AppServer server;

    public static String tid(String userId) {
        return "tid" + userId;
    }

    public static String userId(String tid) {
        return tid != null && tid.startsWith("tid") ? tid.substring(3) : tid;
    }

    @Override
    public void register(AppServer server) {
        this.server = server;
        // the chat service's users are named as their portraits name them (a message carries its sender's nickname)
        com.tencent.imsdk.v2.V2TIMMessage.setNicknames(tid -> portrait(userId(tid)).get("nick").getAsString());
        server.on("im/mix/getCurrentInfo", call -> {
            JsonObject user = call.needUser();
            JsonObject out = new JsonObject();
            out.addProperty("tid", tid(user.get("userId").getAsString()));
            out.addProperty("sign", "sig-" + user.get("userId").getAsString());
            return out;
        });
        server.on("user/blacklist/checkBlacklist", call -> {
            call.needUser();
            JsonArray found = new JsonArray();
            JsonElement list = call.params().get("checkList");
            if (list != null && list.isJsonArray()) {
                for (JsonElement item : list.getAsJsonArray()) {
                    JsonObject entry = blacklists.get(str(item.getAsJsonObject(), "limitKey"));
                    if (entry != null && str(entry, "keyType").equals(str(item.getAsJsonObject(), "keyType"))) {
                        found.add(entry);
                    }
                }
            }
            JsonObject out = new JsonObject();
            out.addProperty("haveBlack", found.size() > 0);
            out.add("blacklists", found);
            return out;
        });
        server.on("user/blacklist/checkBannedByUserId", call ->
                banned.get(call.needUser().get("userId").getAsString()) != null);
        server.on("im/mix/getKeys", call -> {
            call.needUser();
            JsonObject create = obj(call.params(), "imKeyCreate");
            JsonArray out = new JsonArray();
            if (create == null || !create.has("targetUidLst") || create.getAsJsonArray("targetUidLst").size() == 0) {
                throw new Refusal(1001, "缺少参数 targetUidLst");
            }
            for (JsonElement uid : create.getAsJsonArray("targetUidLst")) {
                String key = UUID.randomUUID().toString().replace("-", "");
                keys.put(key, uid.getAsString());
                JsonObject item = new JsonObject();
                item.addProperty("key", key);
                item.addProperty("targetUid", uid.getAsString());
                out.add(item);
            }
            return out;
        });
        server.on("im/mix/getTargetInfo", call ->
                target(call.needUser(), obj(call.params(), "userGetTargetImInfo")));
        server.on("im/mix/getTargetInfoList", call -> {
            JsonObject user = call.needUser();
            JsonArray out = new JsonArray();
            JsonElement list = call.params().get("userGetTargetImInfos");
            for (JsonElement item : list == null || !list.isJsonArray() ? new JsonArray() : list.getAsJsonArray()) {
                out.add(target(user, obj(item.getAsJsonObject(), "userGetTargetImInfo")));
            }
            return out;
        });
        server.on("tim/getUserIdByBossId", call -> {
            String bossId = call.str("bossId");
            String chanceId = call.str("chanceId");
            String demandId = call.str("demandId");
            if (bossId == null && chanceId == null && demandId == null) {
                throw new Refusal(1001, "缺少参数 bossId");
            }
            for (JsonObject adviser : advisers.all()) {
                if (str(adviser, "bossId").equals(bossId) || contains(adviser.get("chanceIds"), chanceId)
                        || contains(adviser.get("demandIds"), demandId)) {
                    JsonObject out = new JsonObject();
                    out.addProperty("uid", str(adviser, "uid"));
                    out.addProperty("bossId", str(adviser, "bossId"));
                    return out;
                }
            }
            // a consult's chance (demandId, as the app asks after seller/consultCheck): the owner of the shop asked
            JsonObject consult = consults.get(demandId != null ? demandId : chanceId);
            if (consult != null) {
                JsonObject shop = server.area(ServiceArea.class).shops.get(str(consult, "toUid"));
                JsonObject out = new JsonObject();
                out.addProperty("uid", shop == null ? str(consult, "toUid") : str(shop, "userId"));
                return out;
            }
            return null;
        });
        // the check before a consult (ChanceIDManager): keeps a chance for the shop asked (toUid); dispatch 1 (the
        // shop's own) has the app ask tim/getUserIdByBossId for the chance's owner, then open the chat
        server.on("seller/consultCheck", call -> {
            JsonObject user = call.needUser();
            JsonObject black = blacklists.get(user.get("userId").getAsString());
            if (black != null && "userId".equals(str(black, "keyType"))) { // a black-listed user starts no consult
                throw new Refusal(1004, str(black, "reason"));
            }
            if (server.area(SupportArea.class).resting(call.need("toUid"))) { // a resting shop takes no consult: status 2, the app recommends others
                JsonObject out = new JsonObject();
                out.addProperty("success", false);
                out.addProperty("checkStatus", 2);
                return out;
            }
            if (SupportArea.offWork(server.area(ServiceArea.class).shops.get(call.need("toUid")))) {
                // its owner is off work: the shop takes messages only (status 3, itemType 4); the app leaves one, then recommends others
                JsonObject out = new JsonObject();
                out.addProperty("success", false);
                out.addProperty("checkStatus", 3);
                out.addProperty("itemType", 4);
                return out;
            }
            JsonObject chance = new JsonObject();
            chance.addProperty("fromUid", user.get("userId").getAsString());
            chance.addProperty("toUid", call.need("toUid"));
            chance.addProperty("objectId", call.str("objectId"));
            chance.addProperty("objectType", call.str("objectType"));
            chance.addProperty("chanceTitle", call.str("chanceTitle"));
            chance.addProperty("categoryId", call.str("categoryId"));
            consults.add(chance);
            JsonObject out = new JsonObject();
            out.addProperty("success", true);
            out.addProperty("checkStatus", 0);
            out.addProperty("type", 0);
            out.addProperty("dispatch", 1);
            out.addProperty("chanceId", str(chance, "chanceId"));
            return out;
        });
        server.on("im/mix/getContactPermission", call -> {
            call.needUser();
            String from = userId(call.need("fromTid"));
            String to = userId(call.need("toTid"));
            JsonObject out = new JsonObject();
            out.addProperty("contactStatus", banned.get(from) != null || blacklists.get(from) != null ? 0 : 1);
            JsonObject session = lastSession(tid(from), tid(to));
            out.addProperty("dataId", session == null ? null : str(session, "dataId"));
            return out;
        });
        server.on("recruitment/sessionApi/getLast", call -> {
            call.needUser();
            String from = call.need("fromTid");
            String to = call.need("toTid");
            JsonArray out = new JsonArray();
            JsonObject session = lastSession(from, to);
            if (session != null) {
                out.add(session);
            }
            return out;
        });
        server.on("recruitment/userApi/getPortrait", call -> {
            call.needUser();
            JsonArray out = new JsonArray();
            JsonElement list = call.params().get("list");
            for (JsonElement item : list == null || !list.isJsonArray() ? new JsonArray() : list.getAsJsonArray()) {
                String uid = item.getAsJsonObject().has("uid") && !item.getAsJsonObject().get("uid").isJsonNull()
                        ? str(item.getAsJsonObject(), "uid") : userId(str(item.getAsJsonObject(), "tid"));
                out.add(portrait(uid));
            }
            return out;
        });
        server.on("recruitment/userApi/setPortrait", call -> {
            JsonObject user = call.needUser();
            String uid = call.str("uid") != null ? call.str("uid") : user.get("userId").getAsString();
            nicks.put(uid, call.need("nick"));
            return null;
        });
        server.on("recruitment/userApi/getRemark", call -> {
            String own = call.str("tid") != null ? call.str("tid") : tid(call.needUser().get("userId").getAsString());
            JsonArray out = new JsonArray();
            JsonElement targets = call.params().get("targetTids");
            for (JsonElement target : targets == null || !targets.isJsonArray() ? new JsonArray() : targets.getAsJsonArray()) {
                JsonObject item = portrait(userId(target.getAsString()));
                item.addProperty("tid", target.getAsString());
                for (JsonObject remark : remarks.where(r -> str(r, "tid").equals(own) && str(r, "targetTid").equals(target.getAsString()))) {
                    item.addProperty("remark", str(remark, "remark"));
                    item.addProperty("description", str(remark, "description"));
                }
                out.add(item);
            }
            return out;
        });
        server.on("recruitment/userApi/setRemark", call -> {
            String own = tid(call.needUser().get("userId").getAsString());
            String target = call.need("targetTid", "toTid", "tid");
            remarks.remove(own + ":" + target);
            JsonObject remark = call.params().deepCopy();
            remark.addProperty("id", own + ":" + target);
            remark.addProperty("tid", own);
            remark.addProperty("targetTid", target);
            remarks.add(remark);
            return true;
        });
        // The follow state of the chat bar and the chat settings: the follows kept by note/do/follow (Find area).
        server.on("note/getIsFollow", call -> {
            String own = call.needUser().get("userId").getAsString();
            JsonElement ids = call.params().get("followUserIds");
            JsonObject out = new JsonObject();
            if (ids != null && ids.isJsonArray()) {
                for (JsonElement id : ids.getAsJsonArray()) {
                    if (server.area(FindArea.class).follows.get(own + ":" + id.getAsString()) != null) {
                        out.addProperty(id.getAsString(), 1);
                    }
                }
            }
            return out;
        });
        // The shop panel of the chat (IMShopInfoActivity): the seller's shop kept by the Seller area; no deposit paid.
        server.on("shop/getShopDetailIndex", call -> {
            JsonObject shop = server.area(ServiceArea.class).shops.get(call.need("shopId"));
            if (shop == null) {
                throw new Refusal(1004, "店铺不存在");
            }
            JsonObject seller = server.area(SellerArea.class).shops.get(call.need("shopId"));
            JsonObject base = new JsonObject();
            base.add("shopName", shop.get("name"));
            base.addProperty("userType", shop.get("userType").getAsInt() == 2 ? 2 : 1);
            base.add("abilityName", seller == null ? null : seller.get("gradeLevelName"));
            JsonObject trade = new JsonObject();
            trade.addProperty("yxTag", 0);
            JsonObject out = new JsonObject();
            out.add("baseInfo", base);
            out.add("tradeInfo", trade);
            out.addProperty("onLineStatus", 1);
            return out;
        });
        server.on("tim/closeSession", call -> {
            call.needUser();
            String from = call.need("fromTid");
            String to = call.need("toTid");
            for (JsonObject session : sessions.where(s -> str(s, "fromTid").equals(from) && str(s, "toTid").equals(to))) {
                session.addProperty("closed", true);
            }
            return null;
        });
        server.on("tim/getC2cUnreadMsgNum", call -> {
            call.needUser();
            JsonObject out = new JsonObject();
            out.addProperty("allC2CUnreadMsgNum", 0);
            return out;
        });
        server.on("im/mix/getCommonWordsByUserId", call -> {
            String own = call.needUser().get("userId").getAsString();
            JsonArray out = new JsonArray();
            // the user's own words; the role's words come from getAuthorityCommonWordsByRole
            for (JsonObject word : words.where(w -> str(w, "userId").equals(own))) {
                out.add(word);
            }
            return out;
        });
        server.on("report/fraud/check", call -> {
            String own = call.needUser().get("userId").getAsString();
            String target = call.need("reportUserId");
            JsonObject out = new JsonObject();
            boolean reported = !reports.where(r -> str(r, "userId").equals(own) && str(r, "reportUserId").equals(target)).isEmpty();
            out.addProperty("reportState", !reported);
            out.addProperty("operDesc", reported ? "您已举报过该用户，平台正在处理" : "");
            return out;
        });
        server.on("report/fraud/save", call -> {
            String own = call.needUser().get("userId").getAsString();
            JsonObject report = call.params().deepCopy();
            report.remove("token");
            report.addProperty("userId", own);
            reports.add(report);
            JsonObject out = new JsonObject();
            out.addProperty("reportState", true);
            out.addProperty("operDesc", "举报成功，平台会尽快处理");
            return out;
        });
        server.on("im/sendCustomCardMsg", call -> {
            JsonObject user = call.needUser();
            String to = call.need("toTid");
            String cardId = call.need("cardId");
            JsonObject card = cards.get(cardId);
            if (card == null) {
                throw new Refusal(1004, "卡片类型不存在");
            }
            JsonArray ids = com.google.gson.JsonParser.parseString(call.need("customParams")).getAsJsonObject().getAsJsonArray("ids");
            JsonArray list = new JsonArray();
            for (JsonElement id : ids) {
                if (id.isJsonNull()) {
                    continue; // a card asked without its id (a link without dataId): no card
                }
                JsonElement info = card.getAsJsonObject("items").get(id.getAsString());
                if (info == null && "CustomService".equals(str(card, "type"))) {
                    info = serviceCard(server.area(ServiceArea.class).services.get(id.getAsString()));
                }
                if (info == null && "CustomCase".equals(str(card, "type"))) {
                    info = serviceCard(server.area(ServiceArea.class).cases.get(id.getAsString())); // the case the seat's list showed
                }
                if (info != null) {
                    JsonObject item = new JsonObject();
                    item.addProperty("userId", userId(to));
                    item.add("info", info);
                    list.add(item);
                }
            }
            if (list.size() == 0) {
                return null;
            }
            JsonObject message = new JsonObject();
            message.addProperty("type", str(card, "type"));
            message.addProperty("userId", user.get("userId").getAsString());
            message.add("list", list);
            JsonObject out = new JsonObject();
            out.addProperty("description", str(card, "description"));
            out.addProperty("data", message.toString());
            return out;
        });
        server.on("im/pageListPushService", call -> pushList(call, server.area(ServiceArea.class).services));
        server.on("im/pageListCaseService", call -> pushList(call, server.area(ServiceArea.class).cases));
        // the tasks (demands) searchUserId published (the task dialog's tabs: the signed-in user's own, the peer's), by keyword
        server.on("im/pageListPushTask", call -> {
            call.needUser();
            String uid = call.need("searchUserId");
            return rows(server.area(DemandArea.class).demands.where(d -> str(d, "userId").equals(uid) && Store.matches(d, call.str("keyword"), "title")), call, this::taskRow);
        });
        // the orders between the signed-in user and searchUserId (either the buyer, the other the shop's owner or seat), by keyword and orderState
        server.on("im/pageListPushOrder", call -> {
            String own = str(call.needUser(), "userId");
            String peer = call.need("searchUserId");
            return rows(server.area(OrderArea.class).orders.where(o -> (str(o, "userId").equals(own) && str(o, "shopId").equals(shopId(peer))
                    || str(o, "userId").equals(peer) && str(o, "shopId").equals(shopId(own))) && Store.matches(o, call.str("keyword"), "title")
                    && (call.str("orderState") == null || call.num(0, "orderState") == orderRow(o).get("orderState").getAsInt())), call, this::orderRow);
        });
        server.on("im/sendTaskCardMsg", call -> card(call, "taskCustomCard", taskRow(server.area(DemandArea.class).demands.need(call.need("taskId")))));
        server.on("im/sendOrderCardMsg", call -> card(call, "orderCustomCard", orderRow(server.area(OrderArea.class).orders.need(call.need("orderId")))));
        // the chat's 简历: the card of the shop its owner (shopId, a user id) keeps in the seller area
        server.on("im/sendShopCardMsg", call -> {
            JsonObject row = new JsonObject();
            row.addProperty("shopId", call.need("shopId"));
            row.add("shopName", server.area(SellerArea.class).shops.need(call.need("shopId")).get("shopName"));
            row.addProperty("buttonName", "进店查看");
            return card(call, "shopCustomCard", row);
        });
        server.on("fast50/qq/countQdPv", call -> {
            call.need("toUserZid");
            JsonObject count = pv.get(call.str("toUserZid"));
            if (count == null) {
                count = new JsonObject();
                count.addProperty("userId", call.str("toUserZid"));
                count.addProperty("pv", 0);
                pv.add(count);
            }
            count.addProperty("pv", count.get("pv").getAsInt() + 1);
            return null;
        });
        server.on("im/mix/statistics", call -> null);
        server.on("wechat/union/json/save", call -> {
            call.needUser();
            call.need("unionJson");
            return null;
        });
        server.on("im/getImExamResult", call -> {
            call.needUser();
            return 1;
        });
        server.on("im/mix/getToolBarNewForm", call -> {
            call.needUser();
            JsonObject toolbar = obj(call.params(), "toolbar");
            String scene = toolbar == null ? "" : str(toolbar, "scene");
            JsonObject out = new JsonObject();
            JsonElement btns = data.getAsJsonObject("toolbars").get(scene.isEmpty() ? "0" : scene);
            JsonArray list = (btns == null ? data.getAsJsonObject("toolbars").get("0") : btns).getAsJsonArray().deepCopy();
            String current = toolbar == null ? "" : str(toolbar, "currentOpenId");
            if (!seats.where(s -> str(s, "tid").equals(current)).isEmpty()) {
                list.addAll(data.getAsJsonObject("toolbars").getAsJsonArray("seat")); // a seat's chats offer the seat switch
            }
            out.add("btns", list);
            return out;
        });
        server.on("im/mix/getAuthorityCommonWordsByRole", call -> {
            call.needUser();
            JsonArray out = new JsonArray();
            for (JsonObject word : words.where(w -> str(w, "userId").isEmpty() && str(w, "role").equals(String.valueOf(call.num(1, "type"))))) {
                out.add(word);
            }
            return out;
        });
        server.on("im/mix/addCommonWords", call -> {
            String own = call.needUser().get("userId").getAsString();
            JsonObject in = obj(call.params(), "imCommonWords");
            String content = in == null ? null : str(in, "content");
            if (content == null || content.trim().isEmpty()) {
                throw new Refusal(1001, "常用语内容不能为空");
            }
            JsonObject word = new JsonObject();
            word.addProperty("id", wordIds.incrementAndGet());
            word.addProperty("type", 0); // 1 marks the role's words, which the app shows flagged and not editable
            word.addProperty("userId", own);
            word.addProperty("content", content);
            words.add(word);
            return true;
        });
        server.on("im/mix/updateCommonWords", call -> {
            JsonObject in = obj(call.params(), "imCommonWords");
            JsonObject word = ownWord(call, in == null ? null : str(in, "id"));
            if (str(in, "content").trim().isEmpty()) {
                throw new Refusal(1001, "常用语内容不能为空");
            }
            word.addProperty("content", str(in, "content"));
            return true;
        });
        server.on("im/mix/deleteCommonWords", call -> words.remove(str(ownWord(call, call.need("id")), "id")));
        server.on("im/mix/pushCommonWords", call -> {
            call.needUser();
            String from = call.need("ftid");
            String to = call.need("ttid");
            welcome(from, to, str(words.need(call.need("id")), "content")); // the word goes out as the user's message
            return null;
        });
        server.on("im/mix/searchCustomerList", call -> {
            call.needUser();
            JsonArray out = new JsonArray();
            for (JsonObject seat : seats.all()) {
                JsonObject item = new JsonObject();
                item.addProperty("pid", str(seat, "pid"));
                item.addProperty("openId", str(seat, "tid"));
                item.addProperty("name", str(seat, "name"));
                item.addProperty("receptionStatus", str(seat, "receptionStatus"));
                out.add(item);
            }
            return out;
        });
        server.on("im/mix/getImActiveSpecialCustomerSeatList", call -> {
            call.needUser();
            JsonArray out = new JsonArray();
            for (JsonObject seat : seats.where(s -> s.has("qwPhone"))) {
                out.add(seat);
            }
            return out;
        });
        server.on("im/mix/sendQrCode", call -> {
            call.needUser();
            call.need("toTid");
            JsonObject seat = seats.get(call.need("uid", "shopId"));
            JsonObject sent = call.params().deepCopy();
            sent.remove("token");
            qrCodes.add(sent);
            return seat != null || !seats.where(s -> str(s, "uid").equals(call.str("uid"))).isEmpty();
        });
        // whether this user is one of the customer seats (the message tab then shows the reception switch)
        server.on("im/mix/getNowCustomStatus", call -> {
            call.needUser();
            String openId = call.need("openId");
            JsonObject out = new JsonObject();
            out.addProperty("orgId", "-1");
            out.addProperty("show", false);
            for (JsonObject seat : seats.where(s -> str(s, "uid").equals(openId))) {
                out.addProperty("orgId", seat.has("orgId") ? str(seat, "orgId") : "-1");
                out.addProperty("show", true);
                out.addProperty("receptionStatus", str(seat, "receptionStatus"));
            }
            return out;
        });
        // the reception switch: the signed-in customer seat's status (1 可接待, 2 不可接待)
        server.on("im/mix/updateReceptionCustomSeatStatus", call -> {
            String uid = call.needUser().get("userId").getAsString();
            String status = call.need("receptionStatus");
            List<JsonObject> own = seats.where(s -> str(s, "uid").equals(uid));
            if (own.isEmpty()) {
                throw new Refusal(1004, "客服不存在");
            }
            own.forEach(seat -> seat.addProperty("receptionStatus", status));
            return true;
        });
        server.on("im/mix/getCustomerSeatByTid", call -> {
            call.needUser();
            String tid = call.need("tid");
            for (JsonObject seat : seats.where(s -> str(s, "tid").equals(tid))) {
                JsonObject out = new JsonObject();
                out.addProperty("name", str(seat, "name"));
                out.addProperty("nickName", str(seat, "nickname"));
                return out;
            }
            return null;
        });
        server.on("fast50/tim/getCustomerList", call -> {
            call.needUser();
            JsonArray out = new JsonArray();
            for (JsonObject seat : seats.all()) {
                JsonObject item = new JsonObject();
                item.addProperty("userId", str(seat, "uid"));
                item.addProperty("nickname", str(seat, "nickname"));
                item.addProperty("faceUrl", "");
                out.add(item);
            }
            return out;
        });
        server.on("im/mix/csTransform", call -> {
            call.needUser();
            return transfer(call.need("currCSTid"), call.need("targetCSTid"), call.need("targetTid"), call.str("transferDescription"));
        });
        server.on("fast50/tim/transferCustomer", call -> {
            JsonObject user = call.needUser();
            String target = call.need("transferUserId");
            if (seats.where(s -> str(s, "uid").equals(target)).isEmpty()) {
                throw new Refusal(1004, "客服不存在");
            }
            return transfer(call.str("toOpenId") == null ? tid(user.get("userId").getAsString()) : call.str("toOpenId"),
                    tid(target), call.need("fromOpenId"), call.str("transferDescription"));
        });
        server.on("tim/getCustomerTransferLogList", call -> {
            call.needUser();
            String buyer = call.str("tOpenId");
            JsonArray out = new JsonArray();
            for (JsonObject log : transfers.where(t -> buyer == null || str(t, "tOpenId").equals(buyer) || str(t, "buyerTid").equals(buyer))) {
                out.add(log);
            }
            return out;
        });
        server.on("tim/getTransferMessageRecordList", call -> {
            call.needUser();
            JsonElement messages = transfers.need(call.need("sessionId")).get("messages");
            return messages == null ? new JsonArray() : messages;
        });
        server.on("fast50/tim/getUserContactInfo", call -> {
            JsonObject user = call.needUser();
            String to = userId(call.need("toOpenId"));
            JsonObject contact = contacts.get(user.get("userId").getAsString() + ":" + to);
            JsonObject portrait = portrait(to);
            JsonObject out = new JsonObject();
            out.addProperty("name", contact == null ? "" : str(contact, "tNickName"));
            out.addProperty("nickName", str(portrait, "nick"));
            out.addProperty("faceUrl", str(portrait, "faceUrl"));
            out.addProperty("address", contact == null ? "" : str(contact, "tAddress"));
            out.addProperty("remark", contact == null ? "" : str(contact, "tRemark"));
            return out;
        });
        server.on("fast50/tim/editUserContact", call -> {
            JsonObject user = call.needUser();
            String to = userId(call.need("toUserId"));
            JsonObject contact = call.params().deepCopy();
            contact.remove("token");
            contact.addProperty("id", user.get("userId").getAsString() + ":" + to);
            contacts.remove(str(contact, "id"));
            contacts.add(contact);
            return true;
        });
        server.on("fast50/tim/getServicePanel", call -> panel(call, "sellerPanels"));
        server.on("fast50/tim/getEmployerPanel", call -> panel(call, "employerPanels"));
        server.on("fast50/tim/getLastUserContactList", call -> {
            JsonObject user = call.needUser();
            String own = call.str("tid") == null ? tid(user.get("userId").getAsString()) : call.str("tid");
            List<String> peers = new ArrayList<>();
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject session : sessions.where(s -> str(s, "fromTid").equals(own) || str(s, "toTid").equals(own))) {
                String peer = str(session, "fromTid").equals(own) ? str(session, "toTid") : str(session, "fromTid");
                if (!peers.contains(peer)) {
                    peers.add(peer);
                    JsonObject portrait = portrait(userId(peer));
                    JsonObject item = new JsonObject();
                    item.addProperty("tid", peer);
                    item.addProperty("nick", str(portrait, "nick"));
                    item.addProperty("faceUrl", str(portrait, "faceUrl"));
                    item.addProperty("time", session.has("time") ? session.get("time").getAsLong() : 0);
                    list.add(item);
                }
            }
            int from = Math.max(0, call.num(0, "idx"));
            int limit = Math.max(1, call.num(50, "limit"));
            JsonArray page = new JsonArray();
            for (int i = from; i < Math.min(list.size(), from + limit); i++) {
                page.add(list.get(i));
            }
            JsonObject out = new JsonObject();
            out.add("list", page);
            out.addProperty("nextIdx", from + limit < list.size() ? from + limit : 0);
            return out;
        });
        server.on("fast50/tim/getUserEvaluateList", call -> evaluations(call, "user"));
        server.on("fast50/tim/listOfficeCustomerEvaluate", call -> evaluations(call, "office"));
        server.on("fast50/tim/addUserEvaluat", call -> evaluate(call, "user"));
        server.on("fast50/tim/evaluateOfficeCustomer", call -> evaluate(call, "office"));
    }

    /** Moves the buyer's chat from one customer seat to another and logs it. */
    private Object transfer(String fromSeat, String toSeat, String buyer, String description) {
        if (fromSeat.equals(toSeat)) {
            throw new Refusal(1001, "不能转接给自己");
        }
        JsonObject log = new JsonObject();
        log.addProperty("sessionId", "T" + (transfers.all().size() + 1));
        log.addProperty("fUserId", userId(fromSeat));
        log.addProperty("fOpenId", fromSeat);
        log.addProperty("fName", seatName(fromSeat));
        log.addProperty("tUserId", userId(toSeat));
        log.addProperty("tOpenId", toSeat);
        log.addProperty("tName", seatName(toSeat));
        log.addProperty("buyerTid", buyer);
        log.addProperty("transferDescription", description);
        log.addProperty("createTime", String.valueOf(System.currentTimeMillis()));
        transfers.add(log);
        return true;
    }

    /** The service (or case) card's info for a service (or case) of the service area (null for an unknown one). */
    private JsonObject serviceCard(JsonObject service) {
        if (service == null) {
            return null;
        }
        JsonObject shop = server.area(ServiceArea.class).shops.get(str(service, "shopId"));
        JsonObject price = obj(service, "price");
        JsonObject info = new JsonObject();
        info.addProperty("id", str(service, "id"));
        info.addProperty("title", str(service, "name"));
        info.addProperty("price", price == null ? "" : str(price, "format"));
        info.addProperty("unit", price == null ? "" : str(price, "unitFormat")); // the card writes it after the price as it is
        info.addProperty("image", str(service, "coverPic"));
        info.addProperty("shopName", shop == null ? str(service, "shopName") : str(shop, "name"));
        info.addProperty("cityName", shop == null ? "" : str(shop, "cityName"));
        info.addProperty("brandName", "");
        return info;
    }

    /**
     * The services or cases a chat pushes: those of the shop the user owns or serves as a seat, the signed-in user's own
     * (searchType 0) or searchUserId's (1), whose name holds the keyword, in the shapes of ImPushSvrListResponse and
     * ImPushCaseListResponse.
     */
    private JsonObject pushList(Call call, Store items) {
        JsonObject user = call.needUser();
        String uid = call.num(0, "searchType") == 1 ? call.need("searchUserId") : str(user, "userId");
        ServiceArea area = server.area(ServiceArea.class);
        String shopId = shopId(uid);
        JsonObject shop = shopId == null ? null : area.shops.get(shopId);
        List<JsonObject> found = shop == null ? new ArrayList<>()
                : items.where(i -> str(i, "shopId").equals(shopId) && Store.matches(i, call.str("keyword"), "name"));
        JsonArray list = new JsonArray();
        for (JsonElement each : Store.page(found, call)) {
            JsonObject item = each.getAsJsonObject();
            JsonObject price = obj(item, "price");
            JsonObject out = new JsonObject();
            out.addProperty(items == area.cases ? "caseId" : "serviceId", str(item, "id"));
            out.addProperty("title", str(item, "name"));
            out.addProperty("amount", price == null ? str(item, "price") : str(price, "format"));
            out.addProperty("unit", price == null ? "" : str(price, "unitFormat").replace("/", ""));
            out.addProperty("imgUrl", str(item, "coverPic"));
            JsonObject service = items == area.cases ? area.services.get(str(item, "serviceId")) : item; // a case's category is its service's
            for (String level : new String[]{"category1Name", "category2Name", "category3Name"}) {
                out.addProperty(level, str(service, level));
            }
            out.addProperty("summary", str(item, "detail"));
            out.addProperty("shopName", str(shop, "name"));
            out.addProperty("cityName", str(shop, "cityName"));
            out.addProperty("userId", str(shop, "userId"));
            list.add(out);
        }
        JsonObject out = new JsonObject();
        out.add("list", list);
        return out;
    }

    /** The page of the found items, each in a push list's row shape (ImPushTaskListResponse, ImPushOrderListResponse). */
    private JsonObject rows(List<JsonObject> found, Call call, java.util.function.Function<JsonObject, JsonObject> row) {
        JsonArray list = new JsonArray();
        for (JsonElement each : Store.page(found, call)) {
            list.add(row.apply(each.getAsJsonObject()));
        }
        JsonObject out = new JsonObject();
        out.add("list", list);
        return out;
    }

    private JsonObject taskRow(JsonObject demand) {
        JsonObject task = new JsonObject();
        task.add("taskId", demand.get("demandId"));
        task.add("title", demand.get("title"));
        task.add("content", demand.get("content"));
        // a typed price (priceType 1) is both ends of the range the rows and the card show; a quote has none (0-0, as the app keeps it)
        String min = first(demand, "priceMin", "price"), max = first(demand, "priceMax", "price");
        task.addProperty("minPrice", min.isEmpty() ? "0" : min);
        task.addProperty("maxPrice", max.isEmpty() ? "0" : max);
        task.add("status", demand.get("status"));
        task.addProperty("statusName", DemandArea.STATE_NAMES[Integer.parseInt(str(demand, "status"))]);
        task.addProperty("pubTime", time(str(demand, "pubTime")));
        return task;
    }

    /** An order as a row: unpaid is 待付款 (3, the dialog's status_pay), else 已完成 (5). */
    private JsonObject orderRow(JsonObject order) {
        JsonObject service = server.area(ServiceArea.class).services.get(str(order, "serviceId"));
        boolean unpaid = "unpaid".equals(str(order, "state"));
        JsonObject row = new JsonObject();
        row.addProperty("orderId", str(order, "orderId"));
        row.addProperty("orderTitle", str(order, "title"));
        row.add("orderPrice", order.get("amount"));
        row.addProperty("orderImg", str(service, "coverPic"));
        row.addProperty("merchantNum", 1);
        row.addProperty("orderState", unpaid ? 3 : 5);
        row.addProperty("orderStateName", unpaid ? "待付款" : "已完成");
        row.addProperty("orderTime", time(str(order, order.has("createTime") ? "createTime" : "finishTime")));
        return row;
    }

    /** A time in milliseconds as the rows and cards show it (yyyy-MM-dd HH:mm); a date already written stays as it is. */
    private static String time(String millis) {
        return millis.matches("\\d{10,}") ? new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date(Long.parseLong(millis))) : millis;
    }

    /** The id of the shop the user owns or serves as a seat, or null. */
    private String shopId(String uid) {
        List<JsonObject> owned = server.area(ServiceArea.class).shops.where(s -> str(s, "userId").equals(uid));
        List<JsonObject> seat = seats.where(s -> str(s, "uid").equals(uid));
        return !owned.isEmpty() ? str(owned.get(0), "id") : seat.isEmpty() ? null : str(seat.get(0), "shopId");
    }

    /** A task or order card (im/sendTaskCardMsg, im/sendOrderCardMsg), sent by the server as the signed-in user's custom message to toUid. */
    private boolean card(Call call, String type, JsonObject row) {
        String from = tid(str(call.needUser(), "userId"));
        JsonObject message = new JsonObject();
        message.addProperty("type", type);
        message.add("buyerData", row);
        message.add("sellerData", row);
        send(from, tid(call.need("toUid")), message.toString(), true);
        return true;
    }

    private String seatName(String tid) {
        for (JsonObject seat : seats.where(s -> str(s, "tid").equals(tid))) {
            return str(seat, "name");
        }
        return str(portrait(userId(tid)), "nick");
    }

    private JsonObject ownWord(Call call, String id) {
        String own = call.needUser().get("userId").getAsString();
        JsonObject word = words.need(id);
        if (!str(word, "userId").equals(own)) {
            throw new Refusal(1003, "只能修改自己的常用语");
        }
        return word;
    }

    private Object panel(Call call, String kind) {
        call.needUser();
        JsonElement panel = data.getAsJsonObject(kind).get(userId(call.need("fUserId")));
        return panel == null ? new JsonObject() : panel;
    }

    private JsonArray evaluations(Call call, String kind) {
        call.needUser();
        String from = call.need("fromOpenId");
        String to = call.need("toOpenId");
        JsonArray out = new JsonArray();
        for (JsonObject eval : evaluations.where(e -> str(e, "kind").equals(kind) && str(e, "fOpenId").equals(from) && str(e, "tOpenId").equals(to))) {
            out.add(eval);
        }
        return out;
    }

    private Object evaluate(Call call, String kind) {
        call.needUser();
        JsonObject eval = call.params().deepCopy();
        eval.remove("token");
        eval.addProperty("kind", kind);
        eval.addProperty("fOpenId", call.need("fOpenId", "fromOpenId"));
        eval.addProperty("tOpenId", call.need("tOpenId", "toOpenId"));
        if (call.num(0, "evaluateLevel") <= 0) {
            throw new Refusal(1001, "请选择评价");
        }
        evaluations.add(eval);
        return true;
    }

    /** The target of a key from im/mix/getKeys: its tid, or no tid when the user would talk to himself. */
    private JsonObject target(JsonObject user, JsonObject info) {
        if (info == null) {
            throw new Refusal(1001, "缺少参数 userGetTargetImInfo");
        }
        String uid = keys.get(str(info, "key"));
        if (uid == null) {
            throw new Refusal(1004, "会话密钥已失效");
        }
        String own = user.get("userId").getAsString();
        JsonObject out = new JsonObject();
        out.addProperty("isSure", 1);
        if (uid.equals(own)) {
            return out;
        }
        out.addProperty("tid", tid(uid));
        JsonObject session = obj(info, "session") == null ? new JsonObject() : obj(info, "session").deepCopy();
        session.addProperty("fromTid", tid(own));
        session.addProperty("toTid", tid(uid));
        session.addProperty("fromPlatform", str(info, "fromPlatform"));
        session.addProperty("toPlatform", str(info, "toPlatform"));
        session.addProperty("last", true);
        sessions.add(session);
        welcome(tid(own), tid(uid), str(info, "welcome"));
        return out;
    }

    /**
     * Sends a message of the user to the target (the opening message typed, the "welcome" of getTargetInfo; a common word
     * picked), as the server does through the chat service: here the in-memory chat stand-in, whose signed-in user is the sender.
     */
    private static void welcome(String from, String to, String text) {
        send(from, to, text, false);
    }

    /** Sends the text (custom: a custom message of these data) from the user to the target, as welcome does. */
    private static void send(String from, String to, String text, boolean custom) {
        try {
            com.tencent.imsdk.v2.V2TIMManager im = com.tencent.imsdk.v2.V2TIMManager.getInstance();
            if (!text.isEmpty() && from.equals(im.getLoginUser())) {
                com.tencent.imsdk.v2.V2TIMMessageManager messages = com.tencent.imsdk.v2.V2TIMManager.getMessageManager();
                messages.sendMessage(custom ? messages.createCustomMessage(text.getBytes(java.nio.charset.StandardCharsets.UTF_8))
                        : messages.createTextMessage(text), to, null, 0, false, null, null);
            }
        } catch (LinkageError alone) {
            // the server runs alone (no app in this process): there is no chat service to send through
        }
    }

    /** The latest session between the two tids, either way round. */
    private JsonObject lastSession(String from, String to) {
        List<JsonObject> found = new ArrayList<>(sessions.where(s -> (str(s, "fromTid").equals(from) && str(s, "toTid").equals(to))
                || (str(s, "fromTid").equals(to) && str(s, "toTid").equals(from))));
        return found.isEmpty() ? null : found.get(0);
    }

    /** A user's chat portrait, from the account of that user id when there is one, else named after the shop he owns. */
    JsonObject portrait(String uid) {
        JsonObject user = uid == null ? null : server.area(AccountArea.class).users.get(uid);
        String shop = shopName(String.valueOf(uid));
        JsonObject out = new JsonObject();
        out.addProperty("uid", uid);
        out.addProperty("tid", tid(uid));
        out.addProperty("nick", nicks.containsKey(String.valueOf(uid)) ? nicks.get(uid)
                : user == null ? (shop == null ? "用户" + uid : shop) : first(user, "nickname", "nickName", "username", "userName"));
        out.addProperty("faceUrl", user == null ? "" : first(user, "face", "faceUrl"));
        out.addProperty("organizeOwner", uid);
        return out;
    }

    /** The one name buyers see of the shop the user owns (the service area's shops hold the sellers' too); null for none. */
    String shopName(String uid) {
        List<JsonObject> shops = server.area(ServiceArea.class).shops.where(s -> str(s, "userId").equals(uid));
        return shops.isEmpty() ? null : str(shops.get(0), "name");
    }

    static String first(JsonObject item, String... fields) {
        for (String field : fields) {
            String value = str(item, field);
            if (!value.isEmpty()) {
                return value;
            }
        }
        return "";
    }

    static String str(JsonObject item, String field) {
        JsonElement value = item == null ? null : item.get(field);
        return value == null || value.isJsonNull() ? "" : value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    static JsonObject obj(JsonObject item, String field) {
        JsonElement value = item.get(field);
        return value != null && value.isJsonObject() ? value.getAsJsonObject() : null;
    }

    private static boolean contains(JsonElement list, String value) {
        if (value == null || list == null || !list.isJsonArray()) {
            return false;
        }
        for (JsonElement item : list.getAsJsonArray()) {
            if (item.getAsString().equals(value)) {
                return true;
            }
        }
        return false;
    }
}
