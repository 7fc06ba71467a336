package server;

import com.google.gson.JsonObject;

import java.util.UUID;

/**
 * Stands in for the app's server: the face and ID checks (the face SDK's HttpManager; its replies are flat
 * {"resCode":"1","resMsg":...} objects, the user is the header sessionId). A verification order is opened per user
 * by appRealName/newRoute or updateRoute and says which step the user starts at; identities already known come from
 * data/face.json. Liveness and ID-card images can't be judged here: doVerifyV3 and IDCardOcr refuse what they can't
 * read, and the licence server (the Megvii stand-in) refuses every licence.
 */
public class FaceArea implements AppServer.Area {
    private final JsonObject data = AppServer.data("face").getAsJsonObject();
    public final Store identities = new Store("userId", data.get("identities"));
    public final Store orders = new Store("orderId", null);
    /** Files sent to resource/upload (ID card sides, company proofs), by key: fetched at resource/file?key=. */
    public final java.util.Map<String, byte[]> files = new java.util.concurrent.ConcurrentHashMap<>();
    private AppServer server;

    /** A face SDK path: a refusal is answered in the SDK's own shape (resCode other than "1", resMsg). */
    private void face(String path, AppServer.Handler handler) {
        server.on(path, call -> {
            try {
                return handler.handle(call);
            } catch (Refusal refusal) {
                return refuse(refusal.getMessage());
            }
        });
    }

    @Override
    public void register(AppServer server) {
        this.server = server;
        face("appRealName/newRoute", call -> route(call, 0));
        face("appRealName/updateRoute", call -> route(call, 2));
        face("appRealName/cacheMessage", call -> {
            JsonObject order = order(call);
            JsonObject identity = identities.get(ChatArea.str(order, "userId"));
            if (identity == null) {
                return refuse("没有可用的身份证信息");
            }
            JsonObject out = ok("");
            out.addProperty("realName", ChatArea.str(identity, "realName"));
            out.addProperty("idCardNo", ChatArea.str(identity, "idCard"));
            return Reply.json(out);
        });
        face("appRealName/IDCardOcr", call -> {
            order(call);
            call.need("frontUrl");
            call.need("backUrl");
            return refuse("身份证照片无法识别，请重新拍摄");
        });
        face("appRealName/getBizToken", call -> {
            JsonObject order = order(call);
            order.addProperty("bizToken", UUID.randomUUID().toString());
            JsonObject out = ok("");
            out.addProperty("bizToken", ChatArea.str(order, "bizToken"));
            out.addProperty("sign", "sign-" + ChatArea.str(order, "orderId"));
            return Reply.json(out);
        });
        face("appRealName/doVerifyV3", call -> {
            JsonObject order = order(call);
            if (!call.need("bizToken").equals(ChatArea.str(order, "bizToken"))) {
                return refuse("认证已过期，请重新认证");
            }
            call.need("liveData");
            return refuse("活体检测未通过");
        });
        server.on("resource/upload", call -> {
            // the face SDK sends the user as the header sessionId; the app's own uploads (QiniuUploadLogic) as the cookie userkey
            String cookie = call.header("Cookie");
            call.params().addProperty("sessionId", call.header("sessionId") != null || cookie == null ? call.header("sessionId")
                    : cookie.replaceAll(".*userkey=([^;]*).*", "$1"));
            call.needUser();
            if (call.body.length == 0) {
                throw new Refusal(1001, "缺少参数 file");
            }
            JsonObject out = new JsonObject();
            out.addProperty("domain", server.base() + "resource/file");
            out.addProperty("key", UUID.randomUUID().toString());
            files.put(out.get("key").getAsString(), ConfigArea.multipart(call).getOrDefault("file", call.body));
            return out;
        });
        // a kept file, byte for byte, at the address the upload answered (domain?key=)
        server.on("resource/file", call -> {
            byte[] file = files.get(call.need("key"));
            if (file == null) {
                throw new Refusal(404, "文件不存在");
            }
            return Reply.bytes(file, "application/octet-stream");
        });
    }

    /** Opens a verification order for the user of the header sessionId and tells the step to start at. */
    private Object route(Call call, int updateCode) {
        call.params().addProperty("sessionId", call.header("sessionId"));
        JsonObject user = call.user();
        if (user == null) {
            return refuse("登录已失效，请重新登录");
        }
        String userId = user.get("userId").getAsString();
        JsonObject identity = identities.get(userId);
        JsonObject order = new JsonObject();
        order.addProperty("orderId", "F" + System.nanoTime());
        order.addProperty("userId", userId);
        order.addProperty("businessId", call.header("businessId"));
        orders.add(order);
        JsonObject out = ok("");
        out.addProperty("orderId", ChatArea.str(order, "orderId"));
        boolean verified = identity != null && identity.has("faceVerified") && identity.get("faceVerified").getAsBoolean();
        out.addProperty("step", ChatArea.str(user, "mobile").isEmpty() ? 1 : identity == null ? 2 : updateCode == 2 || !verified ? 3 : 4);
        out.addProperty("oriRZMobile", identity == null ? "" : ChatArea.str(identity, "mobile"));
        out.addProperty("rzSign", identity == null ? 0 : 10);
        out.addProperty("updateCode", updateCode);
        out.addProperty("realName", identity == null ? "" : ChatArea.str(identity, "realName"));
        out.addProperty("idCard", identity == null ? "" : ChatArea.str(identity, "idCard"));
        return Reply.json(out);
    }

    private JsonObject order(Call call) {
        JsonObject order = orders.get(call.need("orderId"));
        if (order == null) {
            throw new Refusal(1004, "认证订单不存在");
        }
        return order;
    }

    private static JsonObject ok(String message) {
        JsonObject out = new JsonObject();
        out.addProperty("resCode", "1");
        out.addProperty("resMsg", message);
        return out;
    }

    private static Reply refuse(String message) {
        JsonObject out = new JsonObject();
        out.addProperty("resCode", "0");
        out.addProperty("resMsg", message);
        return Reply.json(out);
    }
}
