/*
 * Base64-encodes the string's bytes in the default charset and strips the line breaks that
 * Base64.DEFAULT inserts.
 */
package com.telnoren.platform.utils;

import android.util.Base64;

public class WebUtils {

    public static String base64(String string) {
        byte[] bytes = string.getBytes();
        String encodeValue = Base64.encodeToString(bytes,
                0, bytes.length, Base64.DEFAULT);
        String text_base64_new = encodeValue.replaceAll("\\n", "");
        return text_base64_new;
    }

}
