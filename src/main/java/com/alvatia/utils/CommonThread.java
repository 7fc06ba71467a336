/*
 * Posts work to a Handler on the main Looper so that it runs on the UI thread.
 */
package com.alvatia.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * 用于主线程中执行操作
 */
public final class CommonThread {

    private final static Handler mainThreadHandler = new Handler(Looper.getMainLooper());

    private CommonThread() {

    }

    /**
     * 在主线程中执行
     *
     * @param runnable Runnable
     */
    public static void runOnUiThread(Runnable runnable) {
        // The runnable is always queued, even when this is called on the main thread, so it runs
        // after the current message.
        mainThreadHandler.post(runnable);
    }
}
