package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stands in for the app's server: the wallet (the wallet SDK's FinanceWallet host, replies {"code":"SUCCESS",...}) and
 * the buyer host its card calls go to (replies {"errCode":0,...}); each reply carries both. A user's wallet account
 * (real-name level, pay password, balance, records) comes from data/wallet.json; a user without one is not
 * real-named. Cards, pay passwords, withdrawals and the codes "sent" (written to the log) are kept for the run.
 */
public class WalletArea implements AppServer.Area {
    private final JsonObject data = AppServer.data("wallet").getAsJsonObject();
    public final Store accounts = new Store("userId", data.get("accounts"));
    public final Store cards = new Store("bankcardId", data.get("cards"));
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    private final Random random = new Random();
    private AppServer server;

    @Override
    public void register(AppServer server) {
        this.server = server;
        wallet("user/info", (call, account) -> {
            String status = str(account, "realStatus");
            String code = "NOT_REAL".equals(status) || "OVERDUE_REAL".equals(status) ? status
                    : account.get("payPwd") == null || account.get("payPwd").isJsonNull() ? "NOT_SET_PAYPWD"
                    : "FAST_REAL".equals(status) ? status : "SUCCESS";
            JsonObject info = new JsonObject();
            info.addProperty("strongVerifyFace", "NORMAL_REAL".equals(status) ? 1 : "FAST_REAL".equals(status) ? 2 : "OVERDUE_REAL".equals(status) ? 4 : 0);
            info.addProperty("bankCardCount", confirmedCards(account).size());
            info.addProperty("memberType", account.has("memberType") ? account.get("memberType").getAsInt() : 1);
            info.addProperty("balance", money(num(account, "balance")));
            info.addProperty("phone", str(account, "phone"));
            info.addProperty("idCard", mask(str(account, "idCard"), 3, 4));
            info.addProperty("realName", str(account, "realName"));
            info.addProperty("userId", str(account, "userId"));
            return Reply.json(envelope(code, "SUCCESS".equals(code) ? "" : message(code), info));
        });
        wallet("user/verifyRealName", (call, account) -> ok(str(account, "realStatus")));
        wallet("user/agreeWallet", (call, account) -> {
            account.addProperty("agreedAt", call.str("opClickTime"));
            return ok(null);
        });
        wallet("cms/read", (call, account) -> ok(data.get("menu")));
        wallet("account/checkPopup2B", (call, account) -> {
            JsonObject out = new JsonObject();
            out.addProperty("isPopup", 0);
            out.addProperty("popUpNotifications", 0);
            return ok(out);
        });
        wallet("sms/send", (call, account) -> ok(send(account, call.need("bizType"), call.need("phone"))));
        wallet("user/checkPhone", (call, account) -> {
            checkCode(account, "SET_PAYPASSWD", call.need("verifyCode"));
            return ok(null);
        });
        wallet("paypass/set", (call, account) -> {
            String code = call.str("verifyCode");
            if (code != null) {
                checkCode(account, "SET_PAYPASSWD", code);
            }
            account.addProperty("payPwd", samePasswords(call.need("newPayPwd"), call.need("rePayPwd")));
            return ok(null);
        });
        wallet("paypass/check", (call, account) -> {
            checkPayPwd(account, call.need("payPwd"));
            return ok(null);
        });
        wallet("paypass/modify", (call, account) -> {
            checkPayPwd(account, call.need("payPwd"));
            account.addProperty("payPwd", samePasswords(call.need("newPayPwd"), call.need("rePayPwd")));
            return ok(null);
        });
        wallet("account/balance", (call, account) -> ok(balance(account)));
        wallet("account/bBalance", (call, account) -> ok(balance(account)));
        wallet("account/balanceList", (call, account) -> {
            List<JsonObject> list = list(account, "balances");
            JsonObject out = envelope("SUCCESS", "", Store.page(list, call));
            int limit = Math.max(1, call.num(10, "limit"));
            out.addProperty("pageNum", call.num(1, "page"));
            out.addProperty("pages", (list.size() + limit - 1) / limit);
            out.addProperty("total", list.size());
            return Reply.json(out);
        });
        wallet("order/list", (call, account) -> ok(page(call, list(account, "transits"), "fundStatus", 3, "data")));
        wallet("platform/list", (call, account) -> ok(page(call, list(account, "platforms"), "fundType", 0, "list")));
        wallet("trade/list", (call, account) -> ok(page(call, list(account, "trades"), "payType", 0, "list")));
        wallet("area/province", (call, account) -> ok(data.get("provinces")));
        wallet("area/city", (call, account) -> {
            String provId = call.need("provId");
            JsonArray out = new JsonArray();
            for (JsonElement city : data.getAsJsonArray("cities")) {
                if (str(city.getAsJsonObject(), "provId").equals(provId)) {
                    out.add(city);
                }
            }
            return ok(out);
        });
        wallet("area/address", (call, account) -> {
            JsonArray out = new JsonArray();
            for (JsonElement province : data.getAsJsonArray("provinces")) {
                JsonObject item = province.getAsJsonObject().deepCopy();
                JsonArray cities = new JsonArray();
                for (JsonElement city : data.getAsJsonArray("cities")) {
                    if (str(city.getAsJsonObject(), "provId").equals(str(item, "provId"))) {
                        cities.add(city);
                    }
                }
                item.add("cityInfos", cities);
                out.add(item);
            }
            return ok(out);
        });
        wallet("bank/info", (call, account) -> ok(bank(call.need("bankAccountNum"))));
        wallet("bank/branch", (call, account) -> {
            String cityId = call.need("cityId");
            String bankCode = call.need("bankCode");
            JsonArray out = new JsonArray();
            for (JsonElement branch : data.getAsJsonArray("branches")) {
                JsonObject item = branch.getAsJsonObject();
                if (str(item, "cityId").equals(cityId) && str(item, "bankCode").equals(bankCode)) {
                    out.add(item);
                }
            }
            return ok(out);
        });
        wallet("bankcard/company", (call, account) -> ok(account.get("company")));
        wallet("bankcard/list", (call, account) -> {
            JsonArray out = new JsonArray();
            for (JsonObject card : cardsOf(account)) {
                JsonObject item = new JsonObject();
                item.addProperty("bankcardId", str(card, "bankcardId"));
                item.addProperty("bankCode", str(card, "bankCode"));
                item.addProperty("bankName", str(card, "bankName"));
                item.addProperty("bankBranch", str(card, "branchName"));
                item.addProperty("bankAccountNumMask", mask(str(card, "bankAccountNum"), 4, 4));
                item.addProperty("defaultCard", card.has("defaultCard") && card.get("defaultCard").getAsBoolean());
                item.addProperty("hasBand", card.has("confirmed") && card.get("confirmed").getAsBoolean());
                item.addProperty("requestNo", str(card, "requestNo"));
                item.addProperty("vertifyType", str(card, "verifyType"));
                out.add(item);
            }
            return ok(out);
        });
        wallet("bankcard/binded", (call, account) -> {
            JsonArray out = new JsonArray();
            for (JsonObject card : cardsOf(account)) {
                JsonObject item = new JsonObject();
                item.addProperty("bankId", str(card, "bankcardId"));
                item.addProperty("bankCode", str(card, "bankCode"));
                item.addProperty("bankName", str(card, "bankName"));
                item.addProperty("requestNo", str(card, "requestNo"));
                item.addProperty("isDefault", card.has("defaultCard") && card.get("defaultCard").getAsBoolean() ? 1 : 0);
                item.addProperty("isConfirmed", card.has("confirmed") && card.get("confirmed").getAsBoolean() ? 1 : 0);
                item.addProperty("vertifyType", str(card, "verifyType"));
                out.add(item);
            }
            return ok(out);
        });
        wallet("bankcard/add", (call, account) -> {
            strongRealName(account, "请增强实名后再进行绑卡");
            String number = call.need("bankAccountNum").replace(" ", "");
            String idCard = call.need("idCard");
            if (!call.need("name").equals(str(account, "realName"))
                    || !(idCard.equalsIgnoreCase(str(account, "idCard")) || idCard.equals(mask(str(account, "idCard"), 3, 4)))) {
                throw new Refusal(2001, "持卡人信息与实名信息不一致", "BUSINESS_PROCESS_FAIL");
            }
            if (!cards.where(c -> str(c, "bankAccountNum").equals(number) && str(c, "userId").equals(str(account, "userId"))).isEmpty()) {
                throw new Refusal(2002, "该银行卡已绑定", "BUSINESS_PROCESS_FAIL");
            }
            JsonObject bank = bank(number);
            JsonObject card = new JsonObject();
            card.addProperty("userId", str(account, "userId"));
            card.addProperty("bankAccountNum", number);
            card.addProperty("bankCode", call.str("bankCode") == null ? str(bank, "bankCode") : call.str("bankCode"));
            card.addProperty("bankName", call.str("bankName") == null ? str(bank, "bankName") : call.str("bankName"));
            card.addProperty("branchCode", call.str("branchCode"));
            card.addProperty("mobilePhone", call.need("mobilePhone"));
            card.addProperty("verifyType", call.str("verifyType") == null ? "SMS" : call.str("verifyType"));
            card.addProperty("requestNo", "R" + System.nanoTime());
            card.addProperty("confirmed", false);
            cards.add(card);
            if ("SMS".equals(str(card, "verifyType"))) {
                send(account, "card" + str(card, "bankcardId"), str(card, "mobilePhone"));
            }
            JsonObject out = new JsonObject();
            out.addProperty("transNo", str(card, "requestNo"));
            out.addProperty("bankCardId", str(card, "bankcardId"));
            return ok(out);
        });
        wallet("bankcard/verifycode", (call, account) -> {
            JsonObject card = ownCard(account, call.need("bankCardId"));
            return ok(send(account, "card" + str(card, "bankcardId"), str(card, "mobilePhone")));
        });
        wallet("bankcard/putMoney", (call, account) -> {
            JsonObject card = ownCard(account, call.need("bankCardId"));
            String amount = String.format(Locale.US, "0.%02d", 1 + random.nextInt(98));
            card.addProperty("smallAmount", amount);
            server.log("small amount paid to card " + str(card, "bankcardId") + ": " + amount);
            send(account, "card" + str(card, "bankcardId"), str(card, "mobilePhone"));
            String number = str(card, "bankAccountNum");
            return Reply.json(envelope("SUCCESS", "已向尾号" + number.substring(number.length() - 4) + "的银行卡打款一笔小额金额，校验码已发送至银行预留手机号，请查收后填写打款金额和校验码", "P" + System.nanoTime()));
        });
        wallet("bankcard/verifyAmount", (call, account) -> {
            JsonObject card = ownCard(account, call.need("bankCardId"));
            if ("SMALL_AMT".equals(call.str("verifyType"))) {
                if (Double.parseDouble(call.need("amount")) != Double.parseDouble(str(card, "smallAmount"))) { // the app sends 0.1 for 0.10
                    throw new Refusal(2003, "打款金额不正确", "BUSINESS_PROCESS_FAIL");
                }
            }
            checkCode(account, "card" + str(card, "bankcardId"), call.need("smsCode"));
            card.addProperty("confirmed", true);
            if (confirmedCards(account).size() == 1) {
                card.addProperty("defaultCard", true);
            }
            return ok(null);
        });
        wallet("bankcard/setDefault", (call, account) -> {
            JsonObject card = ownCard(account, call.need("bankId"));
            for (JsonObject other : cardsOf(account)) {
                other.addProperty("defaultCard", other == card);
            }
            return ok(null);
        });
        wallet("bankcard/delete", (call, account) -> {
            checkPayPwd(account, call.need("payPwd"));
            cards.remove(str(ownCard(account, call.need("bankcardId")), "bankcardId"));
            return ok(null);
        });
        wallet("account/withdraw", (call, account) -> {
            strongRealName(account, "请增强实名认证后再提现");
            JsonObject card = ownCard(account, call.need("bankcardId"));
            if (!card.get("confirmed").getAsBoolean()) {
                throw new Refusal(2004, "银行卡未完成验证", "BUSINESS_PROCESS_FAIL");
            }
            checkPayPwd(account, call.need("payPwd"));
            double amount;
            try {
                amount = Double.parseDouble(call.need("amount"));
            } catch (NumberFormatException e) {
                throw new Refusal(1001, "请输入正确的提现金额", "BUSINESS_PROCESS_FAIL");
            }
            if (amount <= 0 || amount > num(account, "withdrawable")) {
                throw new Refusal(2005, "提现金额超出可提现余额", "BUSINESS_PROCESS_FAIL");
            }
            account.addProperty("withdrawable", num(account, "withdrawable") - amount);
            account.addProperty("balance", num(account, "balance") - amount);
            account.addProperty("withdrawing", num(account, "withdrawing") + amount);
            JsonObject record = new JsonObject();
            record.addProperty("afterAmt", money(num(account, "balance")));
            record.addProperty("txnAmt", "-" + money(amount));
            record.addProperty("txnType", 2);
            record.addProperty("txnTime", System.currentTimeMillis());
            record.addProperty("summary", "提现到" + str(card, "bankName") + "(" + str(card, "bankAccountNum").substring(str(card, "bankAccountNum").length() - 4) + ")");
            JsonArray balances = new JsonArray();
            balances.add(record);
            if (account.has("balances")) {
                balances.addAll(account.getAsJsonArray("balances"));
            }
            account.add("balances", balances);
            return ok(null);
        });
        wallet("test", (call, account) -> ok(null));
    }

    private interface WalletHandler {
        Object handle(Call call, JsonObject account) throws Exception;
    }

    /** A wallet path: needs the signed-in user and his wallet account (opened, not real-named, on first use). */
    private void wallet(String path, WalletHandler handler) {
        server.on(path, call -> {
            try {
                JsonObject user = call.needUser();
                String userId = user.get("userId").getAsString();
                JsonObject account = accounts.get(userId);
                if (account == null) {
                    account = new JsonObject();
                    account.addProperty("userId", userId);
                    account.addProperty("realStatus", "NOT_REAL");
                    account.addProperty("phone", ChatArea.str(user, "mobile"));
                    accounts.add(account);
                }
                return handler.handle(call, account);
            } catch (Refusal refusal) {
                return Reply.json(envelope(refusal.data instanceof String ? (String) refusal.data
                        : refusal.code == Refusal.LOGGED_OUT ? "SESSION_NULL" : "BUSINESS_PROCESS_FAIL", refusal.getMessage(), null, refusal.code));
            }
        });
    }

    private static JsonObject envelope(String code, String message, Object data) {
        return envelope(code, message, data, 0);
    }

    private static JsonObject envelope(String code, String message, Object data, int errCode) {
        JsonObject out = new JsonObject();
        out.addProperty("code", code);
        out.addProperty("errCode", errCode);
        out.addProperty("errMsg", message);
        out.add("data", AppServer.GSON.toJsonTree(data));
        return out;
    }

    private static Reply ok(Object data) {
        return Reply.json(envelope("SUCCESS", "", data));
    }

    private static String message(String code) {
        switch (code) {
            case "NOT_SET_PAYPWD": return "请先设置支付密码";
            case "NOT_REAL": return "请先完成实名认证";
            case "OVERDUE_REAL": return "实名认证已过期，请重新认证";
            default: return "";
        }
    }

    private static void strongRealName(JsonObject account, String message) {
        if (!"NORMAL_REAL".equals(str(account, "realStatus"))) {
            throw new Refusal(2000, message, "BUSINESS_PROCESS_FAIL");
        }
    }

    private static void checkPayPwd(JsonObject account, String payPwd) {
        if (account.get("payPwd") == null || account.get("payPwd").isJsonNull()) {
            throw new Refusal(2010, "请先设置支付密码", "NOT_SET_PAYPWD");
        }
        if (!account.get("payPwd").getAsString().equals(payPwd)) {
            throw new Refusal(2011, "支付密码错误", "BUSINESS_PROCESS_FAIL");
        }
    }

    private static String samePasswords(String password, String again) {
        if (!password.equals(again)) {
            throw new Refusal(2012, "两次输入的密码不一致", "BUSINESS_PROCESS_FAIL");
        }
        return password;
    }

    /** "Sends" a six-digit code to the phone (written to the log) for this purpose. */
    private String send(JsonObject account, String purpose, String phone) {
        String code = String.format(Locale.US, "%06d", random.nextInt(1000000));
        codes.put(str(account, "userId") + ":" + purpose, code);
        server.log("SMS code for " + phone + ": " + code);
        return null;
    }

    private void checkCode(JsonObject account, String purpose, String code) {
        if (!code.equals(codes.get(str(account, "userId") + ":" + purpose))) {
            throw new Refusal(2013, "验证码错误", "BUSINESS_PROCESS_FAIL");
        }
    }

    private JsonObject bank(String number) {
        for (JsonElement bank : data.getAsJsonArray("banks")) {
            if (number.startsWith(str(bank.getAsJsonObject(), "prefix"))) {
                JsonObject out = new JsonObject();
                out.addProperty("bankName", str(bank.getAsJsonObject(), "bankName"));
                out.addProperty("bankCode", str(bank.getAsJsonObject(), "bankCode"));
                return out;
            }
        }
        throw new Refusal(2006, "暂不支持该银行卡，请更换银行卡", "BUSINESS_PROCESS_FAIL");
    }

    private List<JsonObject> cardsOf(JsonObject account) {
        return cards.where(c -> str(c, "userId").equals(str(account, "userId")));
    }

    private List<JsonObject> confirmedCards(JsonObject account) {
        return cards.where(c -> str(c, "userId").equals(str(account, "userId")) && c.get("confirmed").getAsBoolean());
    }

    private JsonObject ownCard(JsonObject account, String id) {
        JsonObject card = cards.get(id);
        if (card == null || !str(card, "userId").equals(str(account, "userId"))) {
            throw new Refusal(1004, "银行卡不存在", "BUSINESS_PROCESS_FAIL");
        }
        return card;
    }

    private JsonObject balance(JsonObject account) {
        JsonObject out = new JsonObject();
        out.addProperty("witdrawAvailBal", money(num(account, "withdrawable")));
        out.addProperty("accountTotalAmt", money(num(account, "balance")));
        out.addProperty("availBal", money(num(account, "balance") - num(account, "frozen")));
        out.addProperty("tobeSettledAmt", money(num(account, "unsettled")));
        out.addProperty("freezeAmt", money(num(account, "frozen")));
        out.addProperty("transitTotalAmt", money(num(account, "withdrawing")));
        out.addProperty("onTheWayBal", money(num(account, "withdrawing") + num(account, "unsettled")));
        out.addProperty("platformAmt", "0");
        out.addProperty("b2bOpen", account.has("company"));
        out.addProperty("b2bAvailBal", account.has("company") ? money(num(account, "withdrawable")) : "0");
        return out;
    }

    private static List<JsonObject> list(JsonObject account, String field) {
        List<JsonObject> out = new ArrayList<>();
        if (account.has(field)) {
            for (JsonElement item : account.getAsJsonArray(field)) {
                out.add(item.getAsJsonObject());
            }
        }
        return out;
    }

    /** A page {listField, pageNum, pageSize, pages, total} filtered by the request's type (every = all types) and time range. */
    private static JsonObject page(Call call, List<JsonObject> all, String field, int every, String listField) {
        int type = call.num(every, field);
        long begin = call.str("beginTime") == null ? 0 : Long.parseLong(call.str("beginTime"));
        // The entry screen sends 0 for both dates until a date is picked: no bound.
        long end = call.str("endTime") == null || "0".equals(call.str("endTime")) ? Long.MAX_VALUE : Long.parseLong(call.str("endTime"));
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject item : all) {
            long time = item.has("time") ? item.get("time").getAsLong() : 0;
            if ((type == every || item.get(field).getAsInt() == type) && time >= begin && time <= end) {
                list.add(item);
            }
        }
        int size = Math.max(1, call.num(10, "pageSize", "limit"));
        JsonObject out = new JsonObject();
        out.add(listField, Store.page(list, call));
        out.addProperty("pageNum", call.num(1, "pageNum", "page"));
        out.addProperty("pageSize", size);
        out.addProperty("pages", (list.size() + size - 1) / size);
        out.addProperty("total", list.size());
        return out;
    }

    private static String money(double value) {
        return value == 0 ? "0" : String.format(Locale.US, "%.2f", value);
    }

    private static double num(JsonObject item, String field) {
        return item.has(field) && !item.get(field).isJsonNull() ? item.get(field).getAsDouble() : 0;
    }

    private static String mask(String text, int head, int tail) {
        if (text.length() <= head + tail) {
            return text;
        }
        return text.substring(0, head) + "****" + text.substring(text.length() - tail);
    }

    private static String str(JsonObject item, String field) {
        return ChatArea.str(item, field);
    }
}
