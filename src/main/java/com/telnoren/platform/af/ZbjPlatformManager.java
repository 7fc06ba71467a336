/*
 * Process-wide singleton whose fluent setters copy settings into static stores: ApiConfig,
 * ZbjBundleManager, ZbjContainer and ResErrorHandlerHelper. apiHost sets up Tina with a debug or
 * release config chosen from the debug flag at that moment, so debug(...) has to be called first.
 * init then turns logging on or off, gives ZbjNetManager Tina's client or a cache-path fallback,
 * and initialises ZbjConfig. The order of calls is therefore debug, then apiHost, then init.
 */
package com.telnoren.platform.af;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.readystatesoftware.chuck.ChuckInterceptor;
import com.zallevik.client.tina.Tina;
import com.zallevik.client.tina.TinaConvert;
import com.telnoren.platform.af.tinaconfig.LoggerInterceptor;
import com.telnoren.platform.af.tinaconfig.TokenInterceptor;
import com.telnoren.platform.af.tinaconfig.ZbjHeadersInterceptor;
import com.telnoren.platform.af.tinaconfig.ZbjTinaDebugConfig;
import com.telnoren.platform.af.tinaconfig.ZbjTinaReleaseConfig;
import com.telnoren.platform.af.tinaconfig.ZbjTinaRequestConvert;
import com.telnoren.platform.config.ApiConfig;
import com.telnoren.platform.container.ZbjBundleManager;
import com.telnoren.platform.container.ZbjContainer;
import com.telnoren.platform.handler.ResErrorHandlerHelper;
import com.telnoren.toolkit.cache.ZbjDataCache;
import com.alvatia.config.ZbjConfig;
import com.alvatia.log.ZbjLog;
import com.alvatia.net.ZbjNetManager;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public class ZbjPlatformManager {

    private boolean debug;

    private ZbjPlatformManager() {}

    /**
     * Holder-class idiom: the instance is created on the first getInstance call, and class
     * initialization makes that creation happen only once.
     */
    private static class ZbjPlatformManagerHolder {
        private static final ZbjPlatformManager instance = new ZbjPlatformManager();
    }

    public static ZbjPlatformManager getInstance() {
        return ZbjPlatformManagerHolder.instance;
    }


    public ZbjPlatformManager addBundConfig(final HashMap<String, Class<? extends Activity>> bundles) {
        ZbjBundleManager.addBundles(bundles);
        return this;
    }

    public ZbjPlatformManager appName(final String appName) {
        ApiConfig.APP_NAME = appName;
        return this;
    }

    public ZbjPlatformManager homeHost(final String homeHost) {
        ApiConfig.HOME_HOST = homeHost;
        return this;
    }

    /**
     * A null handler installs the default handler; a non-null one is installed as given.
     */
    public ZbjPlatformManager authorizationHandler(final ResErrorHandlerHelper.ZbjAuthorizationHandler authorizationHandler) {
        if (authorizationHandler == null) {
            ResErrorHandlerHelper.INSTANCE.defaultHandler();
        } else {
            ResErrorHandlerHelper.INSTANCE.setAuthorizationHandler(authorizationHandler);
        }
        return this;
    }

    /**
     * Ignores its argument and only returns this, so it can stay in a call chain.
     */
    public ZbjPlatformManager providerAuthority(final String authority) {
        return this;
    }

    public ZbjPlatformManager apiHost(final String apiHost, final Context context) {
        try {
            // A cached "encrypt" string sets ENCRYPT to true only for "true" in any case, and to
            // false for any other non-empty text. An empty or missing value leaves ENCRYPT
            // unchanged, and read errors are ignored.
            if (!TextUtils.isEmpty(ZbjDataCache.getInstance().getStringData("encrypt"))) {
                ApiConfig.ENCRYPT = Boolean.parseBoolean(ZbjDataCache.getInstance().getStringData("encrypt"));
            }
        } catch (Exception e) {
        }

        ApiConfig.API_HOST = apiHost;
        // The debug flag is read here, so a later debug(...) call does not change the config Tina
        // already holds.
        Tina.initConfig(this.debug ? new ZbjTinaDebugConfig() {
            @Override
            public OkHttpClient getOkhttpClient() {
                // Each call builds a new client. It has a 20 MB response cache (1024 * 1024 * 20 =
                // 20,971,520 bytes) in the app cache dir and 30 s connect and read timeouts. Its
                // interceptors are added in this order: Chuck with a notification, headers,
                // logger, token.
                return new OkHttpClient.Builder()
                        .cache(new Cache(context.getCacheDir(), 1024 * 1024 * 20))
                        .connectTimeout(30000, TimeUnit.MILLISECONDS)
                        .readTimeout(30000, TimeUnit.MILLISECONDS)
                        .addInterceptor(new ChuckInterceptor(context).showNotification(true))
                        .addInterceptor(new ZbjHeadersInterceptor(context))
                        .addInterceptor(new LoggerInterceptor())
                        .addInterceptor(new TokenInterceptor())
                        .build();
            }

            @Override
            public String getHost() {
                return apiHost;
            }

            @Override
            public TinaConvert getRequestConvert() {
                // ENCRYPT is read each time the converter is requested; when it is false, null is
                // returned.
                return ApiConfig.ENCRYPT ? new ZbjTinaRequestConvert() : null;
            }
        } : new ZbjTinaReleaseConfig() {
            @Override
            public OkHttpClient getOkhttpClient() {
                // Same client as the debug one, except that Chuck shows no notification.
                return new OkHttpClient.Builder()
                        .cache(new Cache(context.getCacheDir(), 1024 * 1024 * 20))
                        .connectTimeout(30000, TimeUnit.MILLISECONDS)
                        .readTimeout(30000, TimeUnit.MILLISECONDS)
                        .addInterceptor(new ChuckInterceptor(context).showNotification(false))
                        .addInterceptor(new ZbjHeadersInterceptor(context))
                        .addInterceptor(new LoggerInterceptor())
                        .addInterceptor(new TokenInterceptor())
                        .build();
            }

            @Override
            public String getHost() {
                return apiHost;
            }
        });
        return this;
    }

    public ZbjPlatformManager qiniuConfig(final String domain, final String system) {
        ApiConfig.QINIU_DOMAIN = domain;
        ApiConfig.QINIU_SYSTEM = system;
        return this;
    }

    public ZbjPlatformManager webConfig(final String breakUrl, final String uaVersion, final String uaChannel,
                                        final String uaName, final String personalUrl) {
        ApiConfig.BREAK_URL = breakUrl;
        ApiConfig.UA_VERSION = uaVersion;
        ApiConfig.UA_CHANNEL = uaChannel;
        ApiConfig.UA_NAME = uaName;
        ApiConfig.PERSONAL_URL = personalUrl;
        return this;
    }

    public ZbjPlatformManager firstActivityName(final String name) {
        ZbjContainer.getInstance().setFirstActivity(name);
        return this;
    }

    public ZbjPlatformManager debug(final boolean debug) {
        this.debug = debug;
        return this;
    }

    /**
     * Must follow apiHost for Tina's client to be shared. If Tina has no client yet, ZbjNetManager
     * is set up from the cache directory path instead.
     */
    public void init(final Application application) {
        ZbjLog.setLogEnabled(this.debug);
        if (Tina.build().getClient() != null) {
            ZbjNetManager.getInstance().init(Tina.build().getClient());
        } else {
            ZbjNetManager.getInstance().init(application.getCacheDir().getPath());
        }
        ZbjConfig.init(application, this.debug);
    }

    public boolean isDebug() {
        return debug;
    }
}
