/* Stand-in for the DM ad platform SDK's AdLogger: writes the SDK's log lines to logcat (not the real library). */
package com.bririvan.sdk.log;

import android.util.Log;

public class AdLogger {
    private static final String TAG = "DMAdSdk";

    public static void debug(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void info(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void error(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
