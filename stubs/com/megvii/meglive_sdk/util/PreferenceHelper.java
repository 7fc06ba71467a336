/* Stand-in for the Megvii liveness SDK's PreferenceHelper: the SDK's settings, kept through SharedPrefs (not the real library). */
package com.megvii.meglive_sdk.util;

import android.content.Context;

import com.megvii.meglive_sdk.common.LivenessTypeInfo;

public class PreferenceHelper {

    public static void setOptionCode(Context context, int code) {
        SharedPrefs.save(context, "option_code", code);
    }

    public static void setLogUnencrypt(Context context, int logUnencrypt) {
        SharedPrefs.save(context, "log_unencrypt", logUnencrypt);
    }

    public static void setUiVersion(Context context, int version) {
        SharedPrefs.save(context, "ui_version", version);
    }

    public static int getUiVersion(Context context) {
        return (Integer) SharedPrefs.get(context, "ui_version", 1);
    }

    public static void setAlertStyle(Context context, int alertStyle) {
        SharedPrefs.save(context, "alert_style", alertStyle);
    }

    public static void setAutoAdjustVolume(Context context, boolean autoAdjust) {
        SharedPrefs.save(context, "auto_adjust_volume", autoAdjust);
    }

    public static void setSuggestMinVolume(Context context, int volume) {
        SharedPrefs.save(context, "suggest_min_volume", volume);
    }

    public static void setSilentMode(Context context, boolean silentMode) {
        SharedPrefs.save(context, "silent_mode", silentMode);
    }

    public static void setVideoSeparate(Context context, boolean separate) {
        SharedPrefs.save(context, "liveness_video_separate", separate);
    }

    public static void setGuideFinished(Context context, boolean finished) {
        SharedPrefs.save(context, "guide_finished", finished);
    }

    public static void setProtocolAgreed(Context context, boolean agreed) {
        SharedPrefs.save(context, "protocol_agreed", agreed);
    }

    /** Level of the events logged on failure. */
    public static long getEventLevel(Context context) {
        return (Long) SharedPrefs.get(context, "event_level", 4L);
    }

    /** Logs go up only when the server config names a log host. */
    public static boolean shouldUploadLog(Context context) {
        return getLogHost(context).length() > 0;
    }

    public static String getLogHost(Context context) {
        return (String) SharedPrefs.get(context, "log_host", "");
    }

    /** The liveness type of the stored config; 1 (still) when there is none. */
    public static LivenessTypeInfo getLivenessTypeInfo(Context context) {
        return new LivenessTypeInfo((Integer) SharedPrefs.get(context, "liveness_type", 1));
    }
}
