/* Stand-in for the Megvii liveness SDK's LogCipher: the SDK's log cipher is not here, so nothing is encrypted for upload
 * (an empty text) and nothing can be decrypted (not the real library). */
package com.megvii.action.fmp.liveness.lib.crypto;

public class LogCipher {

    public static String encrypt(String log, String key) {
        return "";
    }

    public static String decrypt(String log) throws Exception {
        throw new Exception("the liveness log cipher is not present");
    }
}
