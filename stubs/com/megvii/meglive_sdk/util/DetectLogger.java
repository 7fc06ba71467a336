/* Stand-in for the Megvii liveness SDK's DetectLogger: collects a session's log events as a JSON array (not the real library). */
package com.megvii.meglive_sdk.util;

import android.content.Context;
import android.os.Build;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DetectLogger {
    public static String cachedLog = "";
    public static String cachedExtra = "";
    private static JSONArray events = new JSONArray();

    public static synchronized void clear() {
        events = new JSONArray();
    }

    public static synchronized void recordDeviceInfo(Context context) {
        JSONObject device = new JSONObject();
        try {
            device.put("brand", Build.BRAND);
            device.put("model", Build.MODEL);
            device.put("sdk", Build.VERSION.SDK_INT);
        } catch (JSONException e) {
            return;
        }
        events.put(device);
    }

    public static synchronized void addEvent(String event) {
        if (event == null) {
            return;
        }
        try {
            events.put(new JSONObject(event));
        } catch (JSONException e) {
            events.put(event);
        }
    }

    public static synchronized String getLog() {
        return events.toString();
    }
}
