/*
 * Static logging shortcuts that forward to android.util.Log at the matching priority, but only
 * when ZbjConfig.DEBUG is true; otherwise each call does nothing.
 */
package com.alvatia.log;

import com.alvatia.config.ZbjConfig;

public class Log {

    // error级别
    public static final void e(String TAG, String msg) {
        // Appending an empty string turns a null msg into the text "null", so the platform logger
        // never receives a null message; every method below does the same.
        if (ZbjConfig.DEBUG)
            android.util.Log.e(TAG, msg + "");
    }

    // error级别
    public static final void e(String TAG, String msg, Throwable tr) {
        // The Throwable is passed through, so the platform logger prints its stack trace after the
        // message.
        if (ZbjConfig.DEBUG)
            android.util.Log.e(TAG, msg + "", tr);
    }

    // VERBOSE级别
    public static final void v(String TAG, String msg) {
        if (ZbjConfig.DEBUG)
            android.util.Log.v(TAG, msg + "");
    }

    // VERBOSE级别
    public static final void v(String TAG, String msg, Throwable tr) {
        if (ZbjConfig.DEBUG)
            android.util.Log.v(TAG, msg + "", tr);
    }

    // INFO级别
    public static final void i(String TAG, String msg) {
        if (ZbjConfig.DEBUG)
            android.util.Log.i(TAG, msg + "");
    }

    // INFO级别
    public static final void i(String TAG, String msg, Throwable tr) {
        if (ZbjConfig.DEBUG)
            android.util.Log.i(TAG, msg + "", tr);
    }

    // DEBUG级别
    public static final void d(String TAG, String msg) {
        if (ZbjConfig.DEBUG)
            android.util.Log.d(TAG, msg + "");
    }

    // DEBUG级别
    public static final void d(String TAG, String msg, Throwable tr) {
        if (ZbjConfig.DEBUG)
            android.util.Log.d(TAG, msg + "", tr);
    }

    // WARN级别
    public static final void w(String TAG, String msg) {
        if (ZbjConfig.DEBUG)
            android.util.Log.w(TAG, msg + "");
    }

    // WARN级别
    public static final void w(String TAG, String msg, Throwable tr) {
        if (ZbjConfig.DEBUG)
            android.util.Log.w(TAG, msg + "", tr);
    }
}
