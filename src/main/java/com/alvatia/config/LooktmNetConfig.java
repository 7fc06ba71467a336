/*
 * Supplies network settings for another backend through a lazily created singleton whose
 * getClientBuilder returns a new OkHttp builder on each call. The builders share one 20 MB cache
 * held in an instance field, in a looktm folder under the app cache dir. getClientBuilder is
 * synchronized, so only one caller at a time checks and creates that cache.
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

public class LooktmNetConfig implements NetConfig {
    private static LooktmNetConfig instance;

    private boolean isDebug = false;

    /** The clients' one cache: two Cache objects on one directory race to write the same URL's entry ("failed to rename"). */
    private Cache cache;

    protected LooktmNetConfig() {
    }

    public static LooktmNetConfig get() {
        if (instance == null) {
            synchronized (LooktmNetConfig.class) {
                if (instance == null) {
                    instance = new LooktmNetConfig();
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
    public synchronized OkHttpClient.Builder getClientBuilder() {
        File dir = new File(BaseApplication.getInstance().getCacheDir(), "looktm");
        // Builds a new Cache only when none exists yet or when the app cache dir now resolves to a
        // different looktm folder; otherwise each builder reuses the same object, so two calls in
        // a row get one Cache.
        if (cache == null || !cache.directory().equals(dir)) {
            cache = new Cache(dir, 20 * 1024 * 1024);
        }
        return new OkHttpClient.Builder()
                .cache(cache)
                .connectTimeout(30*1000, TimeUnit.MILLISECONDS)
                .readTimeout(30*1000, TimeUnit.MILLISECONDS)
                .addInterceptor(new ChuckInterceptor(BaseApplication.getInstance()).showNotification(isDebug))
                .addInterceptor(new BasicParamInterceptor(BaseApplication.getInstance()))
                .addInterceptor(new LoggerInterceptor());
    }

    @Override
    public String getHost() {
        return Config.LOOKTM_HOST;
    }

    @Override
    public HashMap<String, String> getHeaders() {
        HashMap<String, String> map = new HashMap<>();
        return map;
    }
}
