/*
 * removeTailZero returns "0" for null, empty, or text starting with ".". Text without a dot is
 * returned unchanged. Otherwise trailing zeros, then a trailing dot, are removed.
 */
package com.telnoren.platform.utils;

public class DigitalTools {
    /**
     * 小数去零
     */
    public static String removeTailZero(String input) {
        // ".5" returns "0" because its dot sits at index 0.
        if(input == null || "".equals(input) || input.indexOf(".") == 0){
            return "0";
        }
        if(input.indexOf(".") < 0){
            return input;
        }
        // 正则表达 式 去掉多余的0
        // 如 2.10  优化后返回     2.1, 2.00 优化后返回 2
        input = input.replaceAll("0+?$", ""); // 去掉后面无用的零
        input = input.replaceAll("[.]$", ""); // 如小数点后面全是零则去掉小数点
        return input;
    }

}
