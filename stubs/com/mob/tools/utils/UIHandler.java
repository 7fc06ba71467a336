/* Stand-in for MobTech MobSDK (com.mob), not the real library: it only records the app key and the privacy-policy grant. */
package com.mob.tools.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/** Runs a Handler.Callback on the main thread. */
public final class UIHandler {
    private UIHandler() {
    }

    public static boolean sendEmptyMessage(int what, final Handler.Callback callback) {
        return new Handler(Looper.getMainLooper(), callback).sendEmptyMessage(what);
    }
}
