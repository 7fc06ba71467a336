/*
 * Two public mutable static strings that start out as null.
 */
package com.telnoren.finance.wallet;

public class ColorConfig {
    public static String COLOR_TYPE;
    public static String COLOR_TYPE_PATH;
}
