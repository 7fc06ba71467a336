/* Stand-in for the chat UI kit's (TUIKit) SharedPreferenceUtils: lists kept as JSON in SharedPreferences (not the real library). */
package com.tencent.qcloud.tim.uikit.utils;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

public class SharedPreferenceUtils {

    public static <T> void putListData(SharedPreferences preferences, String key, List<T> list) {
        preferences.edit().putString(key, new Gson().toJson(list)).apply();
    }

    public static <T> List<T> getListData(SharedPreferences preferences, String key, Class<T> type) {
        List<T> list = new ArrayList<>();
        String json = preferences.getString(key, null);
        if (json == null || json.isEmpty()) {
            return list;
        }
        Gson gson = new Gson();
        JsonArray array = JsonParser.parseString(json).getAsJsonArray();
        for (JsonElement element : array) {
            list.add(gson.fromJson(element, type));
        }
        return list;
    }
}
