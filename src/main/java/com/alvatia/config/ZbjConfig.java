package com.alvatia.config;

import android.app.Application;
import android.os.SystemClock;

/**
 * The platform's debug flag and the server time: initTime pairs the server's time with the boot
 * clock, so getCurrentTime follows the server even when the device clock is off.
 */
public class ZbjConfig {

    public static boolean DEBUG = false;

    private static long serverTime;
    private static long elapsedAtServerTime;

    public static void init(Application application, boolean debug) {
        DEBUG = debug;
    }

    public static void initTime(long time) {
        serverTime = time;
        elapsedAtServerTime = SystemClock.elapsedRealtime();
    }

    /** The server time in milliseconds; the device time until initTime ran. */
    public static long getCurrentTime() {
        return serverTime != 0 ? serverTime + SystemClock.elapsedRealtime() - elapsedAtServerTime : System.currentTimeMillis();
    }
}
