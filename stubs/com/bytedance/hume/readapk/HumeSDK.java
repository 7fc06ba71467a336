/* Stand-in for the HumeSDK channel reader (com.bytedance.hume.readapk), not the real library: no channel block is read here, so there is no channel. */
package com.bytedance.hume.readapk;

import android.content.Context;

public final class HumeSDK {
    private HumeSDK() {
    }

    /** The channel written into the APK: none. */
    public static String getChannel(Context context) {
        return null;
    }
}
