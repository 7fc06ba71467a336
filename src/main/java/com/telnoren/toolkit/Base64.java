package com.telnoren.toolkit;

/**
 * Base64 text for bytes (no line breaks), and bytes back from Base64 text (line breaks allowed).
 */
public class Base64 {

    public static String encodeBytes(byte[] source) {
        return java.util.Base64.getEncoder().encodeToString(source);
    }

    /** @throws IllegalArgumentException when the text is not Base64 */
    public static byte[] decode(byte[] source) {
        return java.util.Base64.getMimeDecoder().decode(source);
    }
}
