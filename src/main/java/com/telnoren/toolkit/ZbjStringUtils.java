package com.telnoren.toolkit;

import java.util.regex.Pattern;

/**
 * Null-safe string checks and number parsing: text that is null, empty or not a number parses to 0.
 */
public class ZbjStringUtils {

    private static final Pattern PHONE = Pattern.compile("^1\\d{2}(\\d{4}|\\*{4})\\d{4}$");

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    public static int parseInt(String str) {
        if (isEmpty(str)) {
            return 0;
        }
        try {
            return Integer.parseInt(str.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static long parseLong(String str) {
        if (isEmpty(str)) {
            return 0L;
        }
        try {
            return Long.parseLong(str.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    /** Boxed, as callers compare the result with compareTo. */
    public static Double parseDouble(String str) {
        if (isEmpty(str)) {
            return 0D;
        }
        try {
            return Double.parseDouble(str.trim());
        } catch (NumberFormatException e) {
            return 0D;
        }
    }

    /** A mainland mobile number: 11 digits starting with 1, or such a number with its middle four hidden (maskPhone). */
    public static boolean isPhoneNumber(String str) {
        return str != null && PHONE.matcher(str.trim()).matches();
    }
}
