/*
 * Supplies network settings for one backend through a lazily created singleton. Its builders share
 * one 20 MB disk cache in a looktm_chance folder under the app cache dir and use 30 s connect and
 * read timeouts. They add Chuck, the basic-parameter interceptor and the logger, in that order.
 * getHost returns Config.LOOKTM_CHANCE_HOST, and getHeaders returns a new empty map on each call.
 */
package com.alvatia.config;

import com.readystatesoftware.chuck.ChuckInterceptor;
import com.telnoren.base.net.NetConfig;
import com.telnoren.platform.af.tinaconfig.LoggerInterceptor;
import com.alvatia.af.BaseApplication;
import com.alvatia.bundle_looktm.network.BasicParamInterceptor;

import java.io.File;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public class LooktmChanceNetConfig implements NetConfig {
    private static LooktmChanceNetConfig instance;

    private static Cache cache;

    /**
     * Synchronized, so two first calls cannot build two Cache objects on the same folder; each
     * later call returns the same one.
     */
    private static synchronized Cache getCache() {
        if (cache == null) {
            cache = new Cache(new File(BaseApplication.getInstance().getCacheDir(), "looktm_chance"), 20 * 1024 * 1024);
        }
        return cache;
    }

    private boolean isDebug = false;

    protected LooktmChanceNetConfig() {
    }

    /**
     * Creates the instance on the first call; the second check, inside the lock, stops a waiting
     * thread from making another one.
     */
    public static LooktmChanceNetConfig get() {
        if (instance == null) {
            synchronized (LooktmChanceNetConfig.class) {
                if (instance == null) {
                    instance = new LooktmChanceNetConfig();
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
        // isDebug is read here, so setDebug affects only builders made after it is called.
        return new OkHttpClient.Builder()
                .cache(getCache())
                .connectTimeout(30 * 1000, TimeUnit.MILLISECONDS)
                .readTimeout(30 * 1000, TimeUnit.MILLISECONDS)
                .addInterceptor(new ChuckInterceptor(BaseApplication.getInstance()).showNotification(isDebug))
                .addInterceptor(new BasicParamInterceptor(BaseApplication.getInstance()))
                .addInterceptor(new LoggerInterceptor());
    }

    @Override
    public String getHost() {
        return Config.LOOKTM_CHANCE_HOST;
    }

    @Override
    public HashMap<String, String> getHeaders() {
        HashMap<String, String> map = new HashMap<>();
        return map;
    }
}
