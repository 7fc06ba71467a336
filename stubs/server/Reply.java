package server;

import com.google.gson.JsonObject;

import java.util.List;

/** Stands in for the app's server: a reply as it goes on the wire (the envelope, or a body of another shape). */
public class Reply {
    final String body;
    final String contentType;
    /** A body of raw bytes (a kept file), sent as it is; null for a text body. */
    byte[] bytes;
    /** A streamed body: its events, each sent on its own as a streaming server sends them; null for any other body. */
    List<String> events;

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

    /** A stream (text/event-stream): each event is written and flushed on its own. */
    public static Reply events(List<String> events, String contentType) {
        Reply reply = new Reply(null, contentType);
        reply.events = events;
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
