/*
 * Abstract Application that stores itself as the static instance and runs four subclass hooks in a
 * fixed order. initWidthAndHeight and initNewThread run inside a ZbjCoroutine.launchFunction
 * block. initPlatformConfig and initMainThread then run directly in onCreate, and
 * initMainThreadDeLay runs DELAY_TIME ms later on the main looper.
 */
package com.telnoren.platform.af;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.telnoren.coroutine.ZbjCoroutine;
import com.telnoren.coroutine.ZbjCoroutineVoidFun;

public abstract class ZbjBaseApplication extends Application {
    private Handler hander = new Handler(Looper.getMainLooper());
    private static ZbjBaseApplication instance;

    public static ZbjBaseApplication getInstance() {
        return instance;
    }

    /**
     * Screen size in pixels, filled by initWidthAndHeight; each stays 0 if the display metrics are
     * unavailable.
     */
    public static int WIDTH;
    public static int HEIGHT;

    public static int DELAY_TIME = 500;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        ZbjCoroutine.Companion.launchFunction(new ZbjCoroutineVoidFun() {
            @Override
            public void evoke() {
                initWidthAndHeight(ZbjBaseApplication.this);

                initNewThread(ZbjBaseApplication.this);
            }
        });


        initPlatformConfig(this);

        initMainThread(this);

        hander.postDelayed(new Runnable() {
            @Override
            public void run() {
                initMainThreadDeLay(ZbjBaseApplication.this);
            }
        }, DELAY_TIME);

    }

    public void exit() {

        // new Handler() uses the calling thread's Looper, so exit must be called from a thread
        // that has one. After 200 ms the process kills itself.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(0);
            }
        }, 200);
    }


    public abstract void initPlatformConfig(Application application);

    public abstract void initNewThread(Application application);

    public abstract void initMainThread(Application application);

    public abstract void initMainThreadDeLay(Application application);

    private void initWidthAndHeight(Context context) {
        if (context != null && context.getResources() != null && context.getResources().getDisplayMetrics() != null) {
            WIDTH = context.getResources().getDisplayMetrics().widthPixels;
            HEIGHT = context.getResources().getDisplayMetrics().heightPixels;
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Only requests a collection; the runtime may ignore it.
        System.gc();
    }

}
