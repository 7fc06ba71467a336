package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;

/**
 * Stands in for the app's server: one kind of item kept in memory for the run (demands, services, orders ...),
 * starting from a list of the area's data file; looked up by id, filtered, and paged by the request's own fields.
 */
public class Store {
    private static final AtomicLong ids = new AtomicLong(100000);

    public final String idField;
    private final List<JsonObject> items = new ArrayList<>();

    public Store(String idField, JsonElement initial) {
        this.idField = idField;
        if (initial != null && initial.isJsonArray()) {
            for (JsonElement item : initial.getAsJsonArray()) {
                items.add(item.getAsJsonObject());
            }
        }
    }

    /** Keeps the item, giving it a new id when it has none; returns it. */
    public synchronized JsonObject add(JsonObject item) {
        if (!item.has(idField) || item.get(idField).isJsonNull()) {
            item.addProperty(idField, ids.incrementAndGet());
        }
        items.add(0, item);
        return item;
    }

    public synchronized JsonObject get(String id) {
        for (JsonObject item : items) {
            if (item.has(idField) && item.get(idField).getAsString().equals(id)) {
                return item;
            }
        }
        return null;
    }

    /** The item, or the server's "not found" refusal. */
    public JsonObject need(String id) {
        JsonObject item = id == null ? null : get(id);
        if (item == null) {
            throw new Refusal(1004, "数据不存在");
        }
        return item;
    }

    public synchronized boolean remove(String id) {
        return items.removeIf(item -> item.has(idField) && item.get(idField).getAsString().equals(id));
    }

    public synchronized List<JsonObject> all() {
        return new ArrayList<>(items);
    }

    public synchronized List<JsonObject> where(Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject item : items) {
            if (test.test(item)) {
                out.add(item);
            }
        }
        return out;
    }

    /** True when the keyword is empty or found in one of the fields' text. */
    public static boolean matches(JsonObject item, String keyword, String... fields) {
        if (keyword == null || keyword.isEmpty()) {
            return true;
        }
        for (String field : fields) {
            JsonElement value = item.get(field);
            if (value != null && !value.isJsonNull() && value.toString().contains(keyword)) {
                return true;
            }
        }
        return false;
    }

    /** True when the request does not set the field, or sets it to the item's value. */
    public static boolean same(JsonObject item, Call call, String field) {
        String wanted = call.str(field);
        JsonElement value = item.get(field);
        return wanted == null || (value != null && !value.isJsonNull() && value.getAsString().equals(wanted));
    }

    /** True when the request lists no values of the field (a list, or comma-separated text), or lists this value. */
    public static boolean among(Call call, String field, String value) {
        JsonElement wanted = call.params().get(field);
        List<String> values = new ArrayList<>();
        if (wanted != null && wanted.isJsonArray()) {
            wanted.getAsJsonArray().forEach(w -> values.add(w.getAsString()));
        } else if (call.str(field) != null) {
            values.addAll(List.of(call.str(field).split(",")));
        }
        return values.isEmpty() || values.contains(value);
    }

    /** The page the request asks for (page/pageNo/pageNum/current from 1, pageSize/size/limit/rows; 10 by default). */
    public static JsonArray page(List<JsonObject> list, Call call) {
        int size = Math.max(1, call.num(10, "pageSize", "size", "limit", "rows", "pageCount"));
        int page = Math.max(1, call.num(1, "page", "pageNo", "pageNum", "current", "pageIndex", "pageNumber"));
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(list.size(), page * size); i++) {
            out.add(list.get(i));
        }
        return out;
    }
}
