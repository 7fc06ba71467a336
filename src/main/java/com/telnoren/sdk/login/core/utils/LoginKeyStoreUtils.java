package com.telnoren.sdk.login.core.utils;

import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts the stored login ids (session id, user id, device id ...). Each alias has its own random
 * AES key, kept in the app's private files directory (fileDir/login_keys/alias); a value is stored
 * as Base64 of the random IV followed by the AES/CBC cipher text.
 */
public class LoginKeyStoreUtils {

    private static final String KEY_DIR = "login_keys";

    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";

    /**
     * The encrypted form of plain, or "" when plain is empty or encryption fails.
     */
    public static String encryptString(String fileDir, String plain, String alias) {
        if (plain == null || plain.length() == 0) {
            return "";
        }
        try {
            byte[] iv = new byte[16];
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(getKey(fileDir, alias), "AES"), new IvParameterSpec(iv));
            byte[] encrypted = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
            byte[] all = new byte[iv.length + encrypted.length];
            System.arraycopy(iv, 0, all, 0, iv.length);
            System.arraycopy(encrypted, 0, all, iv.length, encrypted.length);
            return Base64.encodeToString(all, Base64.NO_WRAP);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * The plain form of a value encryptString made, or "" when it is empty or cannot be read.
     */
    public static String decryptString(String fileDir, String encoded, String alias) {
        if (encoded == null || encoded.length() == 0) {
            return "";
        }
        try {
            byte[] all = Base64.decode(encoded, Base64.NO_WRAP);
            if (all.length <= 16) {
                return "";
            }
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(getKey(fileDir, alias), "AES"), new IvParameterSpec(all, 0, 16));
            byte[] plain = cipher.doFinal(all, 16, all.length - 16);
            return new String(plain, StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * The alias's key, made and saved on first use.
     */
    private static synchronized byte[] getKey(String fileDir, String alias) throws Exception {
        File dir = new File(fileDir, KEY_DIR);
        File keyFile = new File(dir, alias);
        byte[] key = new byte[16];
        if (keyFile.length() == key.length) {
            try (FileInputStream in = new FileInputStream(keyFile)) {
                int read = 0;
                while (read < key.length) {
                    int n = in.read(key, read, key.length - read);
                    if (n < 0) {
                        break;
                    }
                    read += n;
                }
                if (read == key.length) {
                    return key;
                }
            }
        }
        new SecureRandom().nextBytes(key);
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(keyFile)) {
            out.write(key);
        }
        return key;
    }
}
