/* Stand-in for the OPPO push SDK (com.heytap.msp.push), not the real library: there is no OPPO push service here, so no register id is issued. */
package com.heytap.msp.push;

public final class HeytapPushManager {
    private HeytapPushManager() {
    }

    /** The id the push service gave this device: none. */
    public static String getRegisterID() {
        return null;
    }
}
