/* Stand-in for the chat UI kit's (TUIKit) ToastUtil: shows a toast on the main thread (not the real library). */
package com.tencent.qcloud.tim.uikit.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.tencent.qcloud.tim.uikit.TUIKit;

public class ToastUtil {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void toastShortMessage(String message) {
        show(message, Toast.LENGTH_SHORT);
    }

    public static void toastLongMessage(String message) {
        show(message, Toast.LENGTH_LONG);
    }

    private static void show(final String message, final int duration) {
        if (TUIKit.getAppContext() == null || message == null) {
            return;
        }
        MAIN.post(() -> Toast.makeText(TUIKit.getAppContext(), message, duration).show());
    }
}
