package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stands in for the app's server: accounts, sign-in (the login SDK's /openapi paths), the user's own information.
 * A sign-in gives one token: the login SDK carries it as sessionId, user/usekey-trans hands it to the app, which sends it
 * as token. SMS codes are "sent" to the log ("SMS code for PHONE: CODE"); a code is good once. Errors answer the login
 * SDK's own codes (ErrMsgConfig), which its filters and presenters turn into their messages.
 */
public class AccountArea implements AppServer.Area {

    private final JsonObject data = AppServer.data("account").getAsJsonObject();
    public final Store users = new Store("userId", data.get("users"));
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    private final Map<String, String> secureTokens = new ConcurrentHashMap<>();
    /** Sessions that proved the old phone (modifyphoneverifyold) and may set a new one. */
    private final Map<String, Boolean> oldPhoneProved = new ConcurrentHashMap<>();
    private final Random random = new Random();
    private AppServer server;

    @Override
    public void register(AppServer server) {
        this.server = server;
        // --- the login SDK (form bodies; errCode/errMsg/data of BaseResponse and its subclasses)
        server.on("openapi/checkregistered", call -> {
            if (byAccount(call.need("account")) != null) {
                throw new Refusal(14, "手机号已注册");
            }
            return null;
        });
        // any phone: quick login registers it on first use (quicklogin -> checkregistered -> quickregister)
        server.on("openapi/sendquicklogincode", call -> send(mobile(call, "mobile")));
        server.on("openapi/sendquickregistercode", call -> send(unregistered(mobile(call, "mobile"))));
        server.on("openapi/sendregistercode", call -> send(unregistered(mobile(call, "account"))));
        server.on("openapi/sendfindbackcode", call -> send(registered(mobile(call, "account"))));
        server.on("openapi/quicklogin", call -> {
            String phone = mobile(call, "mobile");
            JsonObject user = byAccount(phone);
            if (user == null) {
                throw new Refusal(12, "手机号未注册");
            }
            checkCode(phone, call.str("code"));
            return session(user, 0);
        });
        server.on("openapi/quickregister", call -> {
            String phone = unregistered(mobile(call, "mobile"));
            checkCode(phone, call.str("code"));
            return session(newUser(phone, null), 1);
        });
        server.on("openapi/register", call -> {
            String phone = unregistered(mobile(call, "account"));
            String password = password(call, "password");
            checkCode(phone, call.str("code"));
            return session(newUser(phone, password), 1);
        });
        server.on("openapi/login", call -> {
            String account = call.str("account");
            if (account == null) {
                throw new Refusal(4, "账户不能为空");
            }
            String password = call.str("password");
            if (password == null) {
                throw new Refusal(5, "密码不能为空");
            }
            JsonObject user = byAccount(account);
            if (user == null) {
                throw new Refusal(32, "账号不存在");
            }
            if (!password.equals(str(user, "password"))) {
                throw new Refusal(33, "账号或密码错误");
            }
            if (user.has("loginProtect") && user.get("loginProtect").getAsBoolean()) {
                // login protection: an SMS check (loginprotect) with this secure token finishes the login
                String secureToken = UUID.randomUUID().toString().replace("-", "");
                secureTokens.put(secureToken, str(user, "userId"));
                JsonObject out = new JsonObject();
                out.addProperty("secureToken", secureToken);
                out.addProperty("mobile", str(user, "mobile"));
                throw new Refusal(6, "开启了登录保护", out);
            }
            return session(user, 0);
        });
        server.on("openapi/sendloginprotectcode", call -> send(str(protectedUser(call), "mobile")));
        server.on("openapi/loginprotect", call -> {
            JsonObject user = protectedUser(call);
            checkCode(str(user, "mobile"), call.str("code"));
            secureTokens.remove(call.str("secureToken"));
            return session(user, 0);
        });
        // one-key (carrier) and third-party (WeChat) sign-in: the server checks the token with the carrier or WeChat, whose
        // stand-ins give none, so no token sent here is one they know: refused with the SDK's own codes
        server.on("openapi/oneClickLogin", call -> {
            throw call.str("token") == null ? new Refusal(7, "参数不能为空") : new Refusal(131, "认证码错误");
        });
        server.on("openapi/appopenlogin", call -> {
            throw call.str("token") == null ? new Refusal(7, "参数不能为空") : new Refusal(133, "三方登录会话无效,请重新登录");
        });
        server.on("openapi/findbackpassword", call -> {
            String phone = registered(mobile(call, "account"));
            String password = password(call, "password");
            checkCode(phone, call.str("code"));
            byAccount(phone).addProperty("password", password);
            return null;
        });
        server.on("openapi/sendmodifypasswordcode", call -> send(str(sdkUser(call), "mobile")));
        server.on("openapi/modifypassword", call -> {
            JsonObject user = sdkUser(call);
            String oldPwd = call.str("oldPwd");
            String newPwd = call.str("newPwd");
            if (oldPwd == null) {
                throw new Refusal(107, "当前密码不能为空");
            }
            if (newPwd == null) {
                throw new Refusal(108, "新密码不能为空");
            }
            if (oldPwd.equals(newPwd)) {
                throw new Refusal(106, "新老密码不能相同");
            }
            if (!oldPwd.equals(str(user, "password"))) {
                throw new Refusal(33, "账号或密码错误");
            }
            user.addProperty("password", password(call, "newPwd"));
            return null;
        });
        server.on("openapi/sendmodifyphonecode", call -> {
            JsonObject user = sdkUser(call);
            if (String.valueOf(call.str("account")).contains("@")) {
                // the mail binding page asks its code here too, with the address as account
                return send(mail(call, user));
            }
            String phone = mobile(call, "account");
            if (!phone.equals(str(user, "mobile")) && byAccount(phone) != null) {
                throw new Refusal(66, "手机号已经绑定其他账号");
            }
            return send(phone);
        });
        server.on("openapi/modifyphoneverifyold", call -> {
            JsonObject user = sdkUser(call);
            String phone = mobile(call, "account");
            if (!phone.equals(str(user, "mobile"))) {
                throw new Refusal(63, "传入参数非法");
            }
            checkCode(phone, call.str("code"));
            oldPhoneProved.put(call.str("sessionId"), true);
            return null;
        });
        server.on("openapi/modifyphoneverifynew", call -> {
            JsonObject user = sdkUser(call);
            if (String.valueOf(call.str("account")).contains("@")) {
                String mail = mail(call, user);
                if (!str(user, "email").isEmpty()) {
                    throw new Refusal(124, "请先认证原邮箱");
                }
                checkCode(mail, call.str("code"));
                user.addProperty("email", mail);
                return null;
            }
            String phone = mobile(call, "account");
            if (!str(user, "mobile").isEmpty() && oldPhoneProved.remove(call.str("sessionId")) == null) {
                throw new Refusal(123, "请先认证原手机号");
            }
            if (phone.equals(str(user, "mobile"))) {
                throw new Refusal(126, "修改手机不能与原手机一致");
            }
            if (byAccount(phone) != null) {
                throw new Refusal(66, "手机号已经绑定其他账号");
            }
            checkCode(phone, call.str("code"));
            user.addProperty("mobile", phone);
            return null;
        });
        server.on("openapi/modifybrandname", call -> {
            JsonObject user = sdkUser(call);
            String name = call.str("brandName");
            if (name == null) {
                throw new Refusal(112, "昵称不能为空");
            }
            if (name.equals(str(user, "nickNameLatest"))) {
                throw new Refusal(115, "昵称未做任何改变");
            }
            if (name.length() < 2 || name.length() > 24) {
                throw new Refusal(116, "昵称长度应在2-24字之间");
            }
            // the new name waits for review, as the app shows it (nickNameState 0)
            user.addProperty("nickNameLatest", name);
            user.addProperty("nickNameState", 0);
            return null;
        });
        // the request carries only the session: the new avatar is the file this user uploaded last (ConfigArea's
        // uploads); it waits for review (faceState 0), as the app shows it
        server.on("openapi/modifyavatar", call -> {
            JsonObject user = sdkUser(call);
            String userId = str(user, "userId");
            JsonObject upload = server.area(ConfigArea.class).uploads.where(u -> userId.equals(str(u, "userId")) && u.has("size"))
                    .stream().findFirst().orElseThrow(() -> new Refusal(63, "传入参数非法"));
            user.addProperty("faceLatest", str(upload, "key"));
            user.addProperty("faceState", 0);
            return null;
        });
        server.on("openapi/logout", call -> {
            String sessionId = call.need("sessionId");
            if (tokens.remove(sessionId) == null) {
                throw new Refusal(100, "登录会话无效，请登录后提交");
            }
            return null;
        });
        server.on("openapi/getsystemtime", call -> {
            JsonObject out = new JsonObject();
            out.addProperty("timestamp", System.currentTimeMillis());
            return out;
        });
        server.on("openapi/getdeviceid", call -> {
            JsonObject out = new JsonObject();
            out.addProperty("deviceId", UUID.nameUUIDFromBytes(String.valueOf(call.str("clientId", "appId")).getBytes()).toString());
            return out;
        });
        server.on("openapi/collectlog", call -> null);
        server.on("openapi/collectregdata", call -> null);
        server.on("openapi/saveuseroneid", call -> null);

        // --- the app's own calls after sign-in (LoginMgr's chain)
        server.on("user/usekey-trans", call -> {
            String token = call.need("userKey");
            JsonObject user = userOfToken(token);
            if (user == null) {
                throw new Refusal(Refusal.LOGGED_OUT, "登录已失效，请重新登录");
            }
            JsonObject out = new JsonObject();
            out.addProperty("userId", str(user, "userId"));
            out.addProperty("userkey", token);
            out.addProperty("onSecurity", false);
            out.addProperty("token", token);
            return out;
        });
        server.on("user/getUserBaseInfo", call -> shown(call.needUser()));
        // the phone consult's binding (ConsultBindPhoneDialog): a code to a phone no account holds, then it is the user's
        server.on("user/getcaptcha", call -> {
            String phone = mobile(call, "mobile");
            if (byAccount(phone) != null) {
                throw new Refusal(66, "手机号已经绑定其他账号");
            }
            send(phone);
            JsonObject out = new JsonObject();
            out.addProperty("vId", phone);
            out.addProperty("vType", "bindMobile");
            return out;
        });
        server.on("user/bindUserMobile", call -> {
            JsonObject user = call.needUser();
            String phone = mobile(call, "mobile");
            if (!phone.equals(call.str("vId"))) {
                throw new Refusal(63, "传入参数非法");
            }
            checkCode(phone, call.str("captcha"));
            user.addProperty("mobile", phone);
            return null;
        });
        server.on("partjob/getUserBaseInfo", call -> {
            JsonObject out = new JsonObject();
            out.addProperty("username", str(call.needUser(), "username"));
            return out;
        });
        server.on("activity/workButler", call -> {
            call.needUser();
            return data.get("workButler");
        });
        // the shop of the user asked about (id), as the seller area keeps it (openShop/affirm answers the same)
        server.on("shop/getOpenShopProcess", call -> {
            String id = call.str("id");
            JsonObject user = call.needUser();
            JsonObject shop = server.area(SellerArea.class).shops.get(id != null ? id : str(user, "userId"));
            JsonObject out = new JsonObject();
            out.addProperty("state", shop != null ? 1 : 0);
            out.addProperty("isActivation", shop != null && !shop.get("silent").getAsBoolean() ? 1 : 0);
            out.addProperty("isOpen", shop != null);
            return out;
        });
        server.on("csj/getSignature", call -> {
            JsonObject out = new JsonObject();
            out.addProperty("signature", "csj-" + str(call.needUser(), "userId"));
            return out;
        });
        server.on("org/list", call -> {
            JsonObject user = call.needUser();
            int id = Integer.parseInt(str(user, "userId"));
            JsonObject org = new JsonObject();
            org.addProperty("organizeId", id);
            org.addProperty("organizeOwner", id);
            org.addProperty("organizeName", str(user, "nickname"));
            org.addProperty("nickName", str(user, "nickname"));
            org.addProperty("logoUrl", str(user, "face"));
            org.addProperty("sourceType", 0);
            JsonArray list = new JsonArray();
            list.add(org);
            JsonObject out = new JsonObject();
            out.addProperty("currentOrgId", id);
            out.add("orgList", list);
            out.addProperty("identityKey", "personal");
            return out;
        });
        server.on("org/getPermissions", call -> {
            call.needUser();
            JsonArray out = new JsonArray();
            for (JsonElement code : data.getAsJsonArray("permissions")) {
                JsonObject item = new JsonObject();
                item.add("resourceCode", code);
                out.add(item);
            }
            return out;
        });
    }

    /** Signs the user in: a new token that later requests carry. */
    public String signIn(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user.get("userId").getAsString());
        return token;
    }

    /** The user of the token this request carries (the app's token, or the login SDK's sessionId), or null. */
    public JsonObject userOf(Call call) {
        return userOfToken(call.str("token", "sessionId"));
    }

    private JsonObject userOfToken(String token) {
        String userId = token == null ? null : tokens.get(token);
        return userId == null ? null : users.get(userId);
    }

    /** The login SDK's signed-in user (by sessionId); "invalid session" otherwise. */
    private JsonObject sdkUser(Call call) {
        JsonObject user = userOfToken(call.str("sessionId"));
        if (user == null) {
            throw new Refusal(100, "登录会话无效，请登录后提交");
        }
        return user;
    }

    /** The user a login-protection secure token stands for; "invalid" otherwise. */
    private JsonObject protectedUser(Call call) {
        String userId = secureTokens.get(call.need("secureToken"));
        if (userId == null) {
            throw new Refusal(144, "安全登录认证码错误，请返回重新登录");
        }
        return users.get(userId);
    }

    private JsonObject byAccount(String account) {
        for (JsonObject user : users.all()) {
            if (account.equals(str(user, "mobile")) || account.equals(str(user, "username"))) {
                return user;
            }
        }
        return null;
    }

    private String mobile(Call call, String field) {
        String phone = call.str(field);
        if (phone == null) {
            throw new Refusal(76, "手机号为空");
        }
        if (!phone.matches("1\\d{10}")) {
            throw new Refusal(11, "手机号格式错误");
        }
        return phone;
    }

    /** The mail address this request names, for this user: well formed and bound to no other account. */
    private String mail(Call call, JsonObject user) {
        String mail = call.str("account").trim();
        if (!mail.matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+")) {
            throw new Refusal(119, "请输入正确的邮箱");
        }
        if (mail.equals(str(user, "email"))) {
            throw new Refusal(127, "修改邮箱不能与原邮箱一致");
        }
        for (JsonObject other : users.all()) {
            if (other != user && mail.equalsIgnoreCase(str(other, "email"))) {
                throw new Refusal(67, "邮箱已经绑定其他账号");
            }
        }
        return mail;
    }

    private String registered(String phone) {
        if (byAccount(phone) == null) {
            throw new Refusal(12, "手机号未注册");
        }
        return phone;
    }

    private String unregistered(String phone) {
        if (byAccount(phone) != null) {
            throw new Refusal(14, "手机号已注册");
        }
        return phone;
    }

    private String password(Call call, String field) {
        String password = call.str(field);
        if (password == null) {
            throw new Refusal(5, "密码不能为空");
        }
        if (password.length() < 8 || password.length() > 16) {
            throw new Refusal(109, "密码长度有误,密码应为8-16个字符");
        }
        return password;
    }

    /** "Sends" a new code to the phone: the server's log is where the user reads it. */
    private Object send(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, code);
        server.log("SMS code for " + phone + ": " + code);
        return null;
    }

    private void checkCode(String phone, String code) {
        if (code == null) {
            throw new Refusal(13, "动态码为空");
        }
        String sent = codes.get(phone);
        if (sent == null) {
            throw new Refusal(45, "请先获取动态码");
        }
        if (!sent.equals(code)) {
            throw new Refusal(53, "输入验证码有误");
        }
        codes.remove(phone);
    }

    private JsonObject newUser(String phone, String password) {
        JsonObject user = new JsonObject();
        user.addProperty("mobile", phone);
        user.addProperty("username", "u" + phone);
        user.addProperty("nickname", "用户" + phone.substring(7));
        user.addProperty("brandname", "");
        user.addProperty("identityType", "1");
        user.addProperty("face", "");
        user.addProperty("faceState", 1);
        user.addProperty("nickNameLatest", str(user, "nickname"));
        user.addProperty("nickNameState", 1);
        user.addProperty("summaryState", 1);
        user.addProperty("regTime", System.currentTimeMillis());
        if (password != null) {
            user.addProperty("password", password);
        }
        users.add(user);
        user.addProperty("userId", str(user, "userId"));
        return user;
    }

    /** UserCommonInfoVo of a new sign-in. */
    private JsonObject session(JsonObject user, int isRegister) {
        JsonObject out = new JsonObject();
        out.addProperty("sessionId", signIn(user));
        out.addProperty("userId", str(user, "userId"));
        out.addProperty("subUserId", "");
        out.addProperty("subAccount", false);
        out.addProperty("isRegister", isRegister);
        out.addProperty("mobile", str(user, "mobile"));
        return out;
    }

    /** The user as the app reads it (UserInfo + regTime/buyerInfoVO): no password; the mobile as usermobile too. */
    private JsonObject shown(JsonObject user) {
        JsonObject out = user.deepCopy();
        out.remove("password");
        out.addProperty("usermobile", str(user, "mobile"));
        return out;
    }

    private static String str(JsonObject item, String field) {
        JsonElement value = item.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }
}
