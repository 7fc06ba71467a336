package com.alvatia.config;

import com.readystatesoftware.chuck.ChuckInterceptor;
import com.telnoren.base.net.NetConfig;
import com.telnoren.platform.af.tinaconfig.LoggerInterceptor;
import com.telnoren.platform.af.tinaconfig.ZbjHeadersInterceptor;
import com.alvatia.af.BaseApplication;

import java.io.File;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

/**
 * 接单云
 */
public class JDYNetConfig implements NetConfig {

    private static JDYNetConfig instance;

    private static Cache cache;

    private static synchronized Cache getCache() {
        if (cache == null) {
            cache = new Cache(new File(BaseApplication.getInstance().getCacheDir(), "jdy"), 20 * 1024 * 1024);
        }
        return cache;
    }

    private boolean isDebug = false;

    /**
     * Creates the single shared instance lazily on the first call.
     */
    public static JDYNetConfig get() {
        if (instance == null) {
            synchronized (JDYNetConfig.class) {
                if (instance == null) {
                    instance = new JDYNetConfig();
                }
            }
        }
        return instance;
    }

    @Override
    public void setDebug(boolean debug) {
        this.isDebug = debug;
    }

    @Override
    public boolean getDebug() {
        return isDebug;
    }


    @Override
    public OkHttpClient.Builder getClientBuilder() {
        // Builds a new builder on every call. isDebug is read here, so setDebug must be called
        // first to affect the Chuck notification. The cache is 20 * 1024 * 1024 = 20,971,520 bytes
        // in a folder of the app cache dir, shared by every client built here, and both timeouts
        // are 30 * 1000 ms = 30 s. Chuck is added first,
        // so it sees the request before the later interceptors change it.
        return new OkHttpClient.Builder()
                .cache(getCache())
                .connectTimeout(30*1000, TimeUnit.MILLISECONDS)
                .readTimeout(30*1000, TimeUnit.MILLISECONDS)
                .addInterceptor(new ChuckInterceptor(BaseApplication.getInstance()).showNotification(isDebug))
                .addInterceptor(new ZbjHeadersInterceptor(BaseApplication.getInstance()))
                .addInterceptor(new LoggerInterceptor());
    }

    @Override
    public String getHost() {
        return Config.JDY_HOST;
    }

    @Override
    public HashMap<String, String> getHeaders() {
        // Returns a new empty map on each call, so entries a caller adds don't carry over.
        HashMap<String, String> map = new HashMap<>();
        return map;
    }

}
