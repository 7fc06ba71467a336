/* Stand-in for AppUpdater's LogUtils (not the real library). */
package com.king.app.updater.util;

import android.util.Log;

public class LogUtils {
    private static final String TAG = "AppUpdater";

    private LogUtils() {
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
