/* Stand-in for the Aliyun short-video kit's FastClickUtil: tells a repeated click within 500 ms (not the real library). */
package com.aliyun.svideo.base.utils;

import android.os.SystemClock;

public class FastClickUtil {
    private static final long MIN_INTERVAL_MS = 500;
    private static long lastClickTime = -MIN_INTERVAL_MS;

    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        // a clock behind the last click (each Robolectric test starts its clock anew) means no recent click
        boolean fast = now >= lastClickTime && now - lastClickTime < MIN_INTERVAL_MS;
        if (!fast) {
            lastClickTime = now;
        }
        return fast;
    }
}
