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
 * Lazily created single shared instance, built behind a class lock.
 */
public class BuyerLiteNetConfig implements NetConfig {
    private  static BuyerLiteNetConfig instance;

    private static Cache cache;

    private static synchronized Cache getCache() {
        if (cache == null) {
            cache = new Cache(new File(BaseApplication.getInstance().getCacheDir(), "buyer"), 20 * 1024L * 1024L);
        }
        return cache;
    }

    protected BuyerLiteNetConfig() {
    }
    public static  BuyerLiteNetConfig get(){
        if(instance == null){
            synchronized (BuyerLiteNetConfig.class){
                if(instance == null){
                    instance =  new BuyerLiteNetConfig();
                }
            }
        }
        return instance;
    }
    private boolean isDebug = false;

    @Override
    public void setDebug(boolean  isDebug) {
        this.isDebug = isDebug;
    }

    @Override
    public boolean getDebug() {
        return isDebug;
    }

    @Override
    public OkHttpClient.Builder getClientBuilder() {
        // Each call returns a new builder with the 20 MiB response cache in a folder of the app
        // cache dir, shared by every client built here, and 30 s connect and read timeouts. The
        // Chuck notification follows isDebug at call time, so setDebug must come first.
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
        return Config.API_HOST;
    }

    @Override
    public HashMap<String,String> getHeaders() {
        // A fresh map is built on every call, so callers may change it.
        HashMap<String,String> headers = new HashMap<>();
        headers.put("lcx","hello");
        return headers;
    }

}
