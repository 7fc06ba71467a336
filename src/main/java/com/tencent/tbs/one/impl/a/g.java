package com.tencent.tbs.one.impl.a;

import android.util.Log;

/**
 * 日志: the TBS-One tasks' log.
 */
public final class g {

    private static final String TAG = "TBSOne";

    private g() {
    }

    /**
     * Logs a failure message with its cause.
     */
    public static void a(String message, Throwable throwable) {
        Log.e(TAG, String.valueOf(message), throwable);
    }
}
