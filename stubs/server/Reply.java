package server;

import com.google.gson.JsonObject;

/** Stands in for the app's server: a reply as it goes on the wire (the envelope, or a body of another shape). */
public class Reply {
    final String body;
    final String contentType;
    /** A body of raw bytes (a kept file), sent as it is; null for a text body. */
    byte[] bytes;

    private Reply(String body, String contentType) {
        this.body = body;
        this.contentType = contentType;
    }

    /** A body of its own shape (a JSON value, or an object that Gson writes). */
    public static Reply json(Object body) {
        return new Reply(body instanceof String ? (String) body : AppServer.GSON.toJson(body), "application/json;charset=utf-8");
    }

    public static Reply text(String body, String contentType) {
        return new Reply(body, contentType);
    }

    /** A body of raw bytes, served byte for byte (an uploaded file). */
    public static Reply bytes(byte[] body, String contentType) {
        Reply reply = new Reply(null, contentType);
        reply.bytes = body;
        return reply;
    }

    /** The app's envelope: errCode, errMsg and data. */
    public static Reply envelope(int errCode, String errMsg, Object data) {
        JsonObject out = new JsonObject();
        out.addProperty("errCode", errCode);
        out.addProperty("errMsg", errMsg);
        out.add("data", AppServer.GSON.toJsonTree(data));
        return json(out);
    }
}
