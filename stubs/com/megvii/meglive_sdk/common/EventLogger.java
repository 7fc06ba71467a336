/* Stand-in for the Megvii liveness SDK's EventLogger: numbered log events of a liveness session, each as JSON (not the real library). */
package com.megvii.meglive_sdk.common;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

public class EventLogger {
    private static final EventLogger INSTANCE = new EventLogger();
    private static String prefix = "";
    private static int index;
    private static final StringBuilder RECORDED = new StringBuilder();

    public static EventLogger getInstance(String eventPrefix) {
        prefix = eventPrefix == null ? "" : eventPrefix;
        return INSTANCE;
    }

    public static synchronized void setIndex(int value) {
        index = value;
    }

    public static synchronized int getIndex() {
        return index;
    }

    public static String createEvent(String name, String bizToken, int level) {
        return event(name, bizToken, level).toString();
    }

    public static JSONObject createEvent(String name, String bizToken, long level) {
        return event(name, bizToken, level);
    }

    public static String createInfoEvent(Map<String, Object> params) {
        return new JSONObject(params).toString();
    }

    /** Names of the events made so far, one a line. */
    public static synchronized String getRecordedEvents() {
        return RECORDED.toString();
    }

    private static synchronized JSONObject event(String name, String bizToken, long level) {
        JSONObject event = new JSONObject();
        try {
            event.put("event_id", prefix + ":" + name);
            event.put("biz_token", bizToken);
            event.put("level", level);
            event.put("index", ++index);
            event.put("time", System.currentTimeMillis());
        } catch (JSONException e) {
            // the fields are plain values
        }
        RECORDED.append(name).append('\n');
        return event;
    }
}
