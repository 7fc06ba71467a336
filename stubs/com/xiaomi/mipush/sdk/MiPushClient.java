/* Stand-in for the Xiaomi push SDK (com.xiaomi.mipush.sdk), not the real library: there is no Xiaomi push service here, so no register id is issued and no message arrives. */
package com.xiaomi.mipush.sdk;

import android.content.Context;

public final class MiPushClient {
    private MiPushClient() {
    }

    /** The id the push service gave this device: none. */
    public static String getRegId(Context context) {
        return null;
    }
}
