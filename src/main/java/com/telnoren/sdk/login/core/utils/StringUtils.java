package com.telnoren.sdk.login.core.utils;

/**
 * String helpers of the login SDK.
 */
public class StringUtils {

    /**
     * The number in value, or 0 when value is null or not a number.
     */
    public static int parseInt(String value) {
        if (value == null) {
            return 0;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * The number in value, or 0 when value is null or not a number.
     */
    public static float parseFloat(String value) {
        if (value == null) {
            return 0f;
        }
        try {
            return Float.parseFloat(value.trim());
        } catch (NumberFormatException e) {
            return 0f;
        }
    }
}
