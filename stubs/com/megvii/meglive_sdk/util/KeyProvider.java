/* Stand-in for the Megvii liveness SDK's KeyProvider: the SDK's log key belongs to the SDK, which is not here: there is none (not the real library). */
package com.megvii.meglive_sdk.util;

public class KeyProvider {

    public static String getKey() {
        return "";
    }
}
