/* Stand-in for Android_CN_OAID's DeviceID (not the real library): there is no vendor OAID service here, so the getter always reports the failure. */
package com.github.gzuliyujiang.oaid;

import android.content.Context;

public final class DeviceID {

    private DeviceID() {
    }

    /** Asks the device's OAID service; none is present, so getter.onOAIDGetError is called at once. */
    public static void getOAID(Context context, IGetter getter) {
        getter.onOAIDGetError(new UnsupportedOperationException("no OAID service on this device"));
    }
}
