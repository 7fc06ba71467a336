/* Stand-in for the Evvitra inland ad network SDK's EvvitraSDk entry point: it keeps the config it is started with; there is no ad network behind
   it, so every ad of this SDK answers no fill (not the real library). */
package cn.evvitra.ad.inland.core.init;

import android.app.Application;

import cn.evvitra.ad.inland.base.util.init.EvvitraSdkConfig;

public class EvvitraSDk {
    private static Application application;
    private static EvvitraSdkConfig config;
    private static String imageLoader;

    public static synchronized void init(Application app, EvvitraSdkConfig sdkConfig) {
        application = app;
        config = sdkConfig;
    }

    public static synchronized boolean isInit() {
        return config != null;
    }

    public static Application getApplication() {
        return application;
    }

    public static EvvitraSdkConfig getConfig() {
        return config;
    }

    public static void setKdImageLoader(String loader) {
        imageLoader = loader;
    }

    public static String getKdImageLoader() {
        return imageLoader;
    }

    public static String getSdkVersionName() {
        return "0.0.0-standin";
    }
}
