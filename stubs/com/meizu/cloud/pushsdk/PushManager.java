/* Stand-in for the Meizu push SDK (com.meizu.cloud.pushsdk), not the real library: there is no Meizu push service here, so no push id is issued and no message arrives. */
package com.meizu.cloud.pushsdk;

import android.content.Context;

public final class PushManager {
    private PushManager() {
    }

    /** The id the push service gave this device: none. */
    public static String getPushId(Context context) {
        return null;
    }
}
