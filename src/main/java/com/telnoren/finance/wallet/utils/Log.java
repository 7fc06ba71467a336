/*
 * Wraps android.util.Log so that each level writes only while HttpConfig.isDebug() is true.
 * String.valueOf turns a null msg into the text "null" rather than passing null on.
 */
package com.telnoren.finance.wallet.utils;

import com.telnoren.finance.wallet.http.HttpConfig;

/**
 * The wallet's log: writes to the Android log only in debug (HttpConfig.setDebug).
 */
public class Log {

    public static void d(String tag, String msg) {
        if (HttpConfig.isDebug()) {
            android.util.Log.d(tag, String.valueOf(msg));
        }
    }

    public static void i(String tag, String msg) {
        if (HttpConfig.isDebug()) {
            android.util.Log.i(tag, String.valueOf(msg));
        }
    }

    public static void w(String tag, String msg) {
        if (HttpConfig.isDebug()) {
            android.util.Log.w(tag, String.valueOf(msg));
        }
    }

    public static void e(String tag, String msg) {
        if (HttpConfig.isDebug()) {
            android.util.Log.e(tag, String.valueOf(msg));
        }
    }
}
