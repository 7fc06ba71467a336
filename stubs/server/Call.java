package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

/**
 * Stands in for the app's server: one request. Its fields come from the query, a JSON body or a form body, merged
 * into one object; the body's raw bytes stay for uploads.
 */
public class Call {
    public final AppServer server;
    public final String path;
    public final byte[] body;
    private final HttpExchange exchange;
    private final JsonObject params = new JsonObject();

    Call(AppServer server, HttpExchange exchange) throws IOException {
        this.server = server;
        this.exchange = exchange;
        this.path = exchange.getRequestURI().getPath().replaceAll("^/+", "");
        this.body = exchange.getRequestBody().readAllBytes();
        form(exchange.getRequestURI().getRawQuery());
        String text = new String(body, StandardCharsets.UTF_8).trim();
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (text.startsWith("{")) {
            try {
                for (java.util.Map.Entry<String, JsonElement> e : JsonParser.parseString(text).getAsJsonObject().entrySet()) {
                    params.add(e.getKey(), e.getValue());
                }
            } catch (RuntimeException notJson) {
                // a body of another kind: left to the handler
            }
        } else if (type.contains("form-urlencoded") || (!type.contains("multipart") && text.contains("="))) {
            form(text);
        }
    }

    private void form(String query) {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            params.addProperty(key, value);
        }
    }

    /** All fields of the request. */
    public JsonObject params() {
        return params;
    }

    public String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    /** The first of these fields that is set and not empty, as text; null when none is. */
    public String str(String... names) {
        for (String name : names) {
            JsonElement value = params.get(name);
            if (value != null && !value.isJsonNull()) {
                String text = value.isJsonPrimitive() ? value.getAsString() : value.toString();
                if (!text.isEmpty()) {
                    return text;
                }
            }
        }
        return null;
    }

    /** The first of these fields that holds a number, or the fallback. */
    public int num(int fallback, String... names) {
        String text = str(names);
        try {
            return text == null ? fallback : (int) Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** A field that must be given: refused with the server's "missing field" answer otherwise. */
    public String need(String... names) {
        String value = str(names);
        if (value == null) {
            throw new Refusal(1001, "缺少参数 " + names[0]);
        }
        return value;
    }

    /** The signed-in user of the token this request carries, or null. */
    public JsonObject user() {
        return server.area(AccountArea.class).userOf(this);
    }

    /** The signed-in user; without one, the app's "logged out" answer (5002). */
    public JsonObject needUser() {
        JsonObject user = user();
        if (user == null) {
            throw new Refusal(Refusal.LOGGED_OUT, "登录已失效，请重新登录");
        }
        return user;
    }
}
