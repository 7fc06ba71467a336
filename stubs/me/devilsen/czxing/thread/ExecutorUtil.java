/* Stand-in for czxing's ExecutorUtil (not the real library). */
package me.devilsen.czxing.thread;

import android.os.Handler;
import android.os.Looper;

public class ExecutorUtil {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ExecutorUtil() {
    }

    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }
}
