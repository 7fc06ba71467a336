/* Stand-in for the Aliyun short-video common kit's ToastUtils: a short toast (not the real library). */
package com.aliyun.ugsv.common.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {

    public static void show(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
