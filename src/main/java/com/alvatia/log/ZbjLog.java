/*
 * Public logging entry points that hand each call to LogHelper, with an enable flag kept in step
 * with LogHelper's own.
 */
package com.alvatia.log;

public class ZbjLog {

    private static boolean LOG_ENABLED = false;

    public static boolean isLogEnabled() {
        return LOG_ENABLED;
    }

    /**
     * Sets both flags, so isLogEnabled reports whether LogHelper will actually write.
     */
    public static void setLogEnabled(boolean enabled) {
        LOG_ENABLED = enabled;
        LogHelper.setDebug(enabled);
    }

    public static void e(String TAG, String msg) {
        LogHelper.e(TAG, msg);
    }

    public static void e(String msg) {
        LogHelper.e(msg);
    }

    /**
     * The Throwable is not forwarded: only the tag and message reach LogHelper, so no stack trace
     * is logged. The other Throwable overloads below behave the same way.
     */
    public static void e(String TAG, String msg, Throwable tr) {
        LogHelper.e(TAG, msg);
    }

    public static void v(String TAG, String msg) {
        LogHelper.v(TAG, msg);
    }

    public static void v(String msg) {
        LogHelper.v(msg);
    }

    public static void v(String TAG, String msg, Throwable tr) {
        LogHelper.v(TAG, msg);
    }

    public static void i(String TAG, String msg) {
        LogHelper.i(TAG, msg);
    }

    public static void i(String msg) {
        LogHelper.i(msg);
    }

    public static void i(String TAG, String msg, Throwable tr) {
        LogHelper.i(TAG, msg);
    }

    public static void d(String TAG, String msg) {
        LogHelper.d(TAG, msg);
    }

    public static void d(String msg) {
        LogHelper.d(msg);
    }

    public static void d(String TAG, String msg, Throwable tr) {
        LogHelper.d(TAG, msg);
    }

    public static void w(String TAG, String msg) {
        LogHelper.w(TAG, msg);
    }

    public static void w(String msg) {
        LogHelper.w(msg);
    }

    /**
     * Passes an empty message, so only the location header and an empty entry appear.
     */
    public static void w(String TAG, Throwable tr) {
        LogHelper.w(TAG, "");
    }

    public static void w(String TAG, String msg, Throwable tr) {
        LogHelper.w(TAG, msg);
    }
}
