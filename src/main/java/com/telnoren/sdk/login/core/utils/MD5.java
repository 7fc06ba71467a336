/*
 * Turns text or raw bytes into the lowercase hexadecimal form of their MD5 digest, two characters
 * per digest byte, so the 16-byte result becomes 32 characters.
 */
package com.telnoren.sdk.login.core.utils;

import java.security.MessageDigest;

public class MD5 {
    /**
     * Null and empty input come back unchanged rather than hashed. Any exception from getting the
     * digest or encoding to UTF-8 also returns the input as is.
     */
    public static String md5(String string) {
        if (string == null || string.equals(""))
            return string;
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            char[] hexDigits = new char[]{'0', '1', '2', '3', '4', '5',
                    '6', '7', '8', '9', 'a', 'b',
                    'c', 'd', 'e', 'f'};
            byte[] strTemp = md5.digest(string.getBytes("UTF8"));
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < strTemp.length; i++) {
                // Each byte is masked to 0..255 and split into its high and low nibble. For
                // example, 0xAB is 171, so 171/16 = 10 gives 'a' and 171%16 = 11 gives 'b'.
                builder.append(hexDigits[(strTemp[i] & 0xff) / 16]).append(hexDigits[(strTemp[i] & 0xff) % 16]);
            }
            return builder.toString();
        } catch (Exception e) {
            return string;
        }
    }

    /**
     * Unlike the string overload, there is no null or empty check. On failure the bytes are
     * decoded with the platform charset and returned instead of a hash.
     */
    public static String md5(byte[] bytes) {
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            char[] hexDigits = new char[]{'0', '1', '2', '3', '4', '5',
                    '6', '7', '8', '9', 'a', 'b',
                    'c', 'd', 'e', 'f'};
            byte[] strTemp = md5.digest(bytes);
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < strTemp.length; i++) {
                builder.append(hexDigits[(strTemp[i] & 0xff) / 16]).append(hexDigits[(strTemp[i] & 0xff) % 16]);
            }
            return builder.toString();
        } catch (Exception e) {
            return new String(bytes);
        }
    }
}
