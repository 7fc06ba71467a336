package com.zallevik.client.tina.utils;

import com.google.gson.Gson;

/**
 * The Gson that Tina writes requests and reads replies with.
 */
public class JSONHelper {

    public static final Gson gson = new Gson();

    /** Returns null when the JSON does not parse into the class. */
    public static <T> T jsonToObject(String json, Class<T> classOfT) {
        try {
            return gson.fromJson(json, classOfT);
        } catch (Exception e) {
            return null;
        }
    }

    public static String objToJson(Object object) {
        return gson.toJson(object);
    }
}
