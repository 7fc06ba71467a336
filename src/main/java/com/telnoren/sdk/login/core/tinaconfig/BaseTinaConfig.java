/*
 * Supplies the Tina network layer, under the config id "LoginSdk", with its HTTP client, form
 * media type, server host, response filter and request converter. Every client runs
 * BaseTinaInterceptor first, then a Chuck inspector. Debug mode turns on the Chuck notification
 * and full-body network logging. The host comes from the app.server system property when it is
 * set, and otherwise from the HostType given to the constructor.
 */
package com.telnoren.sdk.login.core.tinaconfig;

import android.app.Application;

import com.readystatesoftware.chuck.ChuckInterceptor;
import com.zallevik.client.tina.TinaConfig;
import com.zallevik.client.tina.TinaConvert;
import com.zallevik.client.tina.TinaFilter;
import com.zallevik.client.tina.interceptor.HttpLoggingInterceptor;
import com.telnoren.comm.ConfigId;
import com.telnoren.sdk.login.core.HostType;
import com.telnoren.sdk.login.core.config.CoreConfig;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;

/**
 * 框架配置
 */
@ConfigId("LoginSdk")
public class BaseTinaConfig implements TinaConfig {

    private HostType hostType;
    private Application application;

    public BaseTinaConfig(Application application, HostType hostType) {
        this.hostType = hostType;
        this.application = application;
    }

    @Override
    public OkHttpClient getOkhttpClient() {

        // Both branches add the same interceptors in the same order; only the Chuck notification
        // flag and the logging level differ. BaseTinaInterceptor is an application interceptor,
        // and OkHttp runs those before network interceptors, so the logged request already carries
        // its headers.
        if (CoreConfig.isDebug) {
            return new OkHttpClient.Builder()
                    .addInterceptor(new BaseTinaInterceptor(application))
                    .addInterceptor(new ChuckInterceptor(application).showNotification(true))
                    .addNetworkInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))
                    .build();
        } else {

            return new OkHttpClient.Builder()
                    .addInterceptor(new BaseTinaInterceptor(application))
                    .addInterceptor(new ChuckInterceptor(application).showNotification(false))
                    .addNetworkInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE)).build();
        }
    }

    @Override
    public MediaType getMediaType() {
        // Matches the output of BaseTinaConvert, which turns the request JSON into
        // key=value&key=value form text.
        return MediaType.parse("application/x-www-form-urlencoded");
    }

    @Override
    public String getHost() {
        // The system property app.server (the app's server for this run) replaces every host; paths start with "/".
        String server = System.getProperty("app.server");
        if (server != null && !server.isEmpty()) {
            return server.replaceAll("/+$", "");
        }

        // hostType must be non-null here. Any value other than the three checked falls through to
        // the public host below.
        if (hostType.equals(HostType.Test)) {
            //内网
            return "https://login.test.example";
        } else if (hostType.equals(HostType.MainTest)) {
            //预发布
            return "https://login.maintest.example";
        } else if (hostType.equals(HostType.Public)) {
            //公网
            return "https://login.example";
        }

        return "https://login.example";
    }

    @Override
    public TinaFilter getTinaFilter() {
        // A new filter is returned on each call; BaseTinaFilter keeps no fields.
        return new BaseTinaFilter();
    }

    @Override
    public TinaConvert getRequestConvert() {
        return new BaseTinaConvert();
    }
}
