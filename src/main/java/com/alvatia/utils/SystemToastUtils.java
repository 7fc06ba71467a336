/*
 * Static wrapper that shows a message through ZbjToast.show, using an Application context.
 */
package com.alvatia.utils;

import android.app.Application;

import com.telnoren.toolkit.ZbjToast;

public class SystemToastUtils {

    private SystemToastUtils() {}

    public static void show(Application context, CharSequence msg) {
        ZbjToast.show(context,msg);
    }
}
