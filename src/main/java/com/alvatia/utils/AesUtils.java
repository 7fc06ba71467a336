/*
 * Encrypts and decrypts text with AES/ECB/PKCS5Padding, using a caller-supplied key string as the
 * raw key. The cipher bytes are wrapped in Base64, so aesEncrypt and aesDecrypt form a string-in,
 * string-out pair.
 */
package com.alvatia.utils;

import com.telnoren.toolkit.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AesUtils {

    public static String base64Encode(byte[] bytes) {
        return Base64.encodeBytes(bytes);
    }

    public static byte[] base64Decode(String base64Code) throws Exception {
        return Base64.decode(base64Code.getBytes());
    }
    public static byte[] aesEncryptToBytes(String content, String encryptKey) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        // The key is the string's bytes in the platform default charset; Cipher.init rejects
        // lengths other than 16, 24 or 32 bytes.
        SecretKeySpec key = new SecretKeySpec(encryptKey.getBytes(), "AES");
        // Mode 1 is Cipher.ENCRYPT_MODE; the 2 used below is Cipher.DECRYPT_MODE.
        cipher.init(1, key);
        return cipher.doFinal(content.getBytes(StandardCharsets.UTF_8));
    }

    public static String aesEncrypt(String content, String encryptKey) throws Exception {
        return base64Encode(aesEncryptToBytes(content, encryptKey));
    }

    public static String aesDecryptByBytes(byte[] encryptBytes, String decryptKey) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        SecretKeySpec key = new SecretKeySpec(decryptKey.getBytes(), "AES");
        cipher.init(2, key);
        byte[] decryptBytes = cipher.doFinal(encryptBytes);
        // Plaintext is encoded as UTF-8 on encryption but decoded here with the platform default
        // charset.
        return new String(decryptBytes);
    }

    public static String aesDecrypt(String encryptStr, String decryptKey) throws Exception {
        return aesDecryptByBytes(base64Decode(encryptStr), decryptKey);
    }
}
