/* Stand-in for the Baidu mobile ads SDK (com.baidu.mobads.sdk.api), not the real library: there is no ad network here, so every load reports "no ad" (an error code and message) through the listener the caller registered. */
package com.baidu.mobads.sdk.api;

import android.os.Handler;
import android.os.Looper;

/** The stand-in's one answer to a load: no ad, given on the main thread as a real load would be. */
final class NoFill {
    static final int CODE = 3040001;
    static final String MESSAGE = "no ad fill (stand-in ad SDK: no ad network)";

    private NoFill() {
    }

    static void post(Runnable report) {
        new Handler(Looper.getMainLooper()).post(report);
    }
}
