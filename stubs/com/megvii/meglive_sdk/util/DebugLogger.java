/* Stand-in for the Megvii liveness SDK's DebugLogger: debug lines to logcat (not the real library). */
package com.megvii.meglive_sdk.util;

import android.util.Log;

public class DebugLogger {

    public static void log(String tag, String message) {
        Log.d("MegLive-" + tag, message == null ? "null" : message);
    }
}
