package com.telnoren.toolkit;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * JSON to objects and back with Gson. Text that is empty or does not parse gives null.
 */
public class ZbjJSONHelper {

    private static final Gson GSON = new Gson();

    public static String objToJson(Object obj) {
        return GSON.toJson(obj);
    }

    public static <T> T jsonToObject(String json, Class<T> clazz) {
        return jsonToObject(json, (Type) clazz);
    }

    public static <T> T jsonToObject(String json, Type type) {
        if (TextUtils.isEmpty(json) || type == null) {
            return null;
        }
        try {
            return GSON.fromJson(json, type);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
