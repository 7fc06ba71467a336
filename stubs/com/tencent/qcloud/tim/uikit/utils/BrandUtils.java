/* Stand-in for the chat UI kit's (TUIKit) BrandUtils: tells the phone maker from android.os.Build (not the real library). */
package com.tencent.qcloud.tim.uikit.utils;

import android.os.Build;

public class BrandUtils {

    public static boolean isBrandXiaoMi() {
        return is("xiaomi") || is("redmi");
    }

    public static boolean isBrandHuawei() {
        return is("huawei") || is("honor");
    }

    public static boolean isBrandVivo() {
        return is("vivo");
    }

    public static boolean isBrandOppo() {
        return is("oppo") || is("realme") || is("oneplus");
    }

    public static boolean isBrandMeizu() {
        return is("meizu");
    }

    private static boolean is(String brand) {
        return brand.equalsIgnoreCase(Build.BRAND) || brand.equalsIgnoreCase(Build.MANUFACTURER);
    }
}
