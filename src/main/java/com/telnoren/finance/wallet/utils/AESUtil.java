/*
 * Derives an AES key from a text seed: the seed's UTF-8 bytes are hashed with SHA-256, and the
 * first 16 bytes become the key. Each getNewInstance call builds a new key and stores it as the
 * shared instance.
 */
package com.telnoren.finance.wallet.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.spec.SecretKeySpec;

/**
 * The wallet's AES key, made from a seed when the wallet starts (getNewInstance replaces the one
 * made before).
 */
public class AESUtil {

    private static AESUtil instance;

    private final SecretKeySpec key;

    private AESUtil(String seed) {
        byte[] digest;
        try {
            digest = MessageDigest.getInstance("SHA-256").digest(seed.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        // Keeps 16 of the 32 digest bytes, which gives a 128-bit AES key.
        byte[] keyBytes = new byte[16];
        System.arraycopy(digest, 0, keyBytes, 0, keyBytes.length);
        this.key = new SecretKeySpec(keyBytes, "AES");
    }

    public static synchronized AESUtil getNewInstance(String seed) {
        // A null seed is hashed as an empty string.
        instance = new AESUtil(seed == null ? "" : seed);
        return instance;
    }

    public SecretKeySpec getKey() {
        return key;
    }
}
