package com.alvatia.bundle_basic.qr.api;

import com.readystatesoftware.chuck.ChuckInterceptor;
import com.telnoren.base.net.NetConfig;
import com.telnoren.platform.af.tinaconfig.LoggerInterceptor;
import com.telnoren.platform.af.tinaconfig.ZbjHeadersInterceptor;
import com.alvatia.af.BaseApplication;
import com.alvatia.config.Config;

import java.io.File;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

/**
 * NetConfig 实现类
 */
public class QrNetConfig implements NetConfig {

    /**
     * Created lazily on the first get() call. The second null check inside the class lock stops
     * two threads that both saw null from each building an instance.
     */
    private static QrNetConfig instance;

    private static Cache cache;

    private static synchronized Cache getCache() {
        if (cache == null) {
            cache = new Cache(new File(BaseApplication.getInstance().getCacheDir(), "qr"), 20 * 1024 * 1024);
        }
        return cache;
    }

    private boolean isDebug = false;

    public static QrNetConfig get(){
        if(instance == null){
            synchronized (QrNetConfig.class) {
                if(instance == null){
                    instance = new QrNetConfig();
                }
            }
        }
        return instance;
    }

    @Override
    public void setDebug(boolean isDebug) {
        this.isDebug = isDebug;
    }

    @Override
    public boolean getDebug() {
        return isDebug;
    }

    /**
     * Every call builds a new builder and reads isDebug at that moment. Call setDebug before this
     * for Chuck's notification setting to apply. The cache is 20 * 1024 * 1024 = 20,971,520 bytes
     * in a folder of the app cache directory, shared by every client built here, and both
     * timeouts are 30 s.
     */
    @Override
    public OkHttpClient.Builder getClientBuilder() {
        //设置缓存20m
        return new OkHttpClient.Builder()
                .cache(getCache())
                .connectTimeout(30000, TimeUnit.MILLISECONDS)
                .readTimeout(30000, TimeUnit.MILLISECONDS)
                .addInterceptor(new ChuckInterceptor(BaseApplication.getInstance()).showNotification(isDebug))
                .addInterceptor(new ZbjHeadersInterceptor(BaseApplication.getInstance()))
                .addInterceptor(new LoggerInterceptor());
    }

    @Override
    public String getHost() {
        return Config.ACCOUNT_LOGIN;
    }

    @Override
    public HashMap<String, String> getHeaders() {
        HashMap<String, String> map = new HashMap<>();
        // Built on the same base as getHost(), so the Referer follows Config.ACCOUNT_LOGIN.
        map.put("Referer", Config.ACCOUNT_LOGIN + "login?isFromIndex=1&fromurl=https%3A%2F%2Fcity.sample-site.example%2F");
        return map;
    }
}
