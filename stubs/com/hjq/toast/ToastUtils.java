/* Stand-in for hjq's ToastUtils (not the real library): shows text with android.widget.Toast on the main thread, at the gravity set last. */
package com.hjq.toast;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class ToastUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static Context sContext;
    private static Integer sGravity;
    private static int sXOffset;
    private static int sYOffset;

    private ToastUtils() {
    }

    public static void init(Application application) {
        sContext = application;
    }

    private static Context context() {
        // Unlike hjq's ToastUtils, which throws IllegalStateException when show comes before init,
        // this falls back to the current application found through ActivityThread.
        if (sContext == null) {
            try {
                sContext = (Application) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("ToastUtils has no application", e);
            }
        }
        return sContext;
    }

    public static void setGravity(int gravity, int xOffset, int yOffset) {
        sGravity = gravity;
        sXOffset = xOffset;
        sYOffset = yOffset;
    }

    public static void show(final CharSequence text) {
        if (text == null || text.length() == 0) {
            return;
        }
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                Toast toast = Toast.makeText(context(), text, text.length() > 20 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
                if (sGravity != null) {
                    toast.setGravity(sGravity, sXOffset, sYOffset);
                }
                toast.show();
            }
        });
    }
}
