package com.alvatia.utils;

import cn.hutool.core.util.HexUtil;

import java.nio.charset.StandardCharsets;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * HMAC signatures for CryptoDigestUtil: key and value are taken as UTF-8, the digest comes back
 * as lowercase hex.
 */
public class HmacUtils {

    private static final String HMAC_SHA256 = "HmacSHA256";

    private HmacUtils() {
    }

    public static String hmacSha256Hex(String key, String valueToDigest) {
        try {
            Mac mac = Mac.getInstance(HMAC_SHA256);
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), HMAC_SHA256));
            return HexUtil.encodeHexStr(mac.doFinal(valueToDigest.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
