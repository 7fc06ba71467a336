package com.telnoren.finance.wallet.utils;

import com.tencent.bugly.crashreport.CrashReport;

/**
 * The wallet's guard against double taps and its error report to the crash log.
 */
public class CommonUtils {

    private static final long FAST_CLICK_INTERVAL = 500;

    private static long lastClickTime;

    /**
     * Whether this tap came within half a second of the previous one.
     */
    public static synchronized boolean isFastClick() {
        long now = System.currentTimeMillis();
        boolean fast = now - lastClickTime < FAST_CLICK_INTERVAL;
        lastClickTime = now;
        return fast;
    }

    /**
     * Reports a failed wallet call (where, the server's message, the user) to the crash log.
     */
    public static void uploadException(String where, String message, String userId) {
        CrashReport.postCatchedException(new Exception(where + message + " userId=" + userId));
    }
}
