/*
 * Hashes a string's UTF-8 bytes with MD5 and returns the digest as lowercase hex.
 */
package com.alvatia.adv;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class MD5 {
    public static String md5(String string) {
        // Null and empty input are returned unchanged, as is the input if hashing throws.
        if (string==null||string.equals(""))  {
            return string;
        }
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            char[] hex = {'0', '1', '2', '3', '4', '5', '6',
                    '7', '8', '9', 'a', 'b',
                    'c', 'd', 'e', 'f'};

            byte[] bytes = md.digest(string.getBytes(StandardCharsets.UTF_8));

            StringBuilder builder=new StringBuilder();
            for (int i=0;i<bytes.length;i++){
                byte temp=bytes[i];
                // Masking turns a signed byte into 0..255, so byte -1 becomes 255 and is written
                // as hex[15] hex[15], giving "ff".
                int temp2=temp & 0xff;
                builder.append(hex[temp2/16]);
                builder.append(hex[temp2%16]);
            }
            string=builder.toString();
        } catch (Exception e) {

        }
        return string;
    }
}
