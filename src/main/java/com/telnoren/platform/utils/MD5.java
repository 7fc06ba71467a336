/*
 * Md5 and WebMd5 hash a string with MD5 and write two table characters per digest byte, giving 32
 * characters. They differ only in encoding the input as UTF-8 versus GBK, so non-ASCII input
 * hashes differently. Null or empty input, or any exception, returns the input unchanged.
 * encryptAES uses the seed's ASCII bytes directly as the AES key and returns null on any failure.
 */
package com.telnoren.platform.utils;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class MD5 {
    public static String Md5(String sourceStr) {
        if (sourceStr == null || "".equals(sourceStr)) {
            return sourceStr;
        } else {
            String resultStr = sourceStr;
            try {
                MessageDigest md = MessageDigest.getInstance("MD5");
                char[] hexDigits = { 0x30, 0x31, 0x32, 0x33, 0x34, 0x35, 0x36, 0x37, 0x38, 0x39, 0x61, 0x62, 0x63, 0x64,
                    0x65, 0x66 };

                byte[] bTemp = md.digest(sourceStr.getBytes("UTF8"));
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < bTemp.length; i++) {
                    // The high half of the byte ((b & 0xff) / 16) picks the first character, and
                    // the low half (% 16) picks the second.
                    sb.append(hexDigits[(bTemp[i] & 0xff) / 16]);
                    sb.append(hexDigits[(bTemp[i] & 0xff) % 16]);

                }

                resultStr = sb.toString();
            } catch (Exception e) {

            }
            return resultStr;
        }
    }

    public static byte[] encryptAES(byte[] cleartext, String seed) {
        try {
            // 生成指定key的 AES密钥
            // 相同密钥加密的同一段内容 保证生成的 结果始终一致
            byte[] rawKey = seed.getBytes("ASCII");
            // The raw seed bytes become the key, so only 16, 24 or 32 ASCII characters give a
            // usable AES key; other lengths fail in init and the method returns null.
            SecretKeySpec skeySpec = new SecretKeySpec(rawKey, "AES");

            // 得到指定算法AES的Cipher对象
            Cipher cipher = Cipher.getInstance("AES");

            // 设置成加密模式
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec);

            // 执行加密并返回结果
            byte[] encryptedData = cipher.doFinal(cleartext);
            return encryptedData;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String WebMd5(String str) {

        if (str == null || str.equals("")) {
            return str;
        } else {
            String result = str;
            try {
                MessageDigest md = MessageDigest.getInstance("MD5");
                char[] lStrList = { 0x30, 0x31, 0x32, 0x33, 0x34, 0x35, 0x36, 0x37, 0x38, 0x39, 0x61, 0x62, 0x63, 0x64,
                    0x65, 0x66 };
                // 0123456789abcdef
                byte[] bytes = md.digest(str.getBytes("gbk"));
                // Same encoding as Md5, but the GBK input bytes give different results from UTF-8
                // for Chinese text.
                StringBuffer hexValue = new StringBuffer();

                for (int i = 0; i < bytes.length; i++) {
                    hexValue.append(lStrList[(bytes[i] & 0xff) / 16]);
                    hexValue.append(lStrList[(bytes[i] & 0xff) % 16]);
                }
                result = hexValue.toString();
            } catch (Exception e) {

            }

            return result;
        }
    }
}
