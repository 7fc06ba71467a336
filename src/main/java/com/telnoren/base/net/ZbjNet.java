/*
 * Keeps one shared registry of NetConfig objects keyed by host and turns a registered config into
 * Retrofit service proxies. Callers register configs through defaultConfig or addConfig, then call
 * request to get a RequestBuilder. Its create merges headers, attaches a HeaderInterceptor to the
 * config's OkHttp builder and asks RetrofitHelper for a Retrofit instance bound to that host. Only
 * the first config added for a host is kept; later configs with the same host are ignored.
 */
package com.telnoren.base.net;

import java.util.HashMap;

import okhttp3.OkHttpClient;

/**
 * <p>
 * 网络请求实现
 */

public class ZbjNet {

    private static ZbjNet instance;

    private final HashMap<String, NetConfig> configMap = new HashMap<>();

    private NetConfig defaultConfig = null;

    protected ZbjNet() {
    }

    public static ZbjNet getInstance() {
        if (instance == null) {
            synchronized (ZbjNet.class) {
                if (instance == null) {
                    instance = new ZbjNet();
                }
            }
        }
        return instance;
    }

    /**
     * Only the first non-null call takes effect; later calls, even with another config, return
     * without registering anything. Until this has run, request() passes null and throws.
     */
    public void defaultConfig(NetConfig config) {
        if (null == config) {
            return;
        }

        if (defaultConfig != null) {
            return;
        }
        defaultConfig = config;

        addConfig(config);
    }

    public void addConfig(NetConfig config) {
        if (null == config) {
            return;
        }
        if (!configMap.containsKey(config.getHost())) {
            configMap.put(config.getHost(), config);
        }
    }

    public RequestBuilder request(NetConfig config) {
        if (config == null) {
            throw new RuntimeException("config not be null");
        }
        // The lookup is by host, so an object whose host is already registered gets the config
        // that was registered first, not the one passed in.
        NetConfig obj = configMap.get(config.getHost());

        if (obj == null) {
            throw new RuntimeException("config not found , you can invoke method 'addConfig' first");
        } else {
            return new RequestBuilder(obj);
        }
    }

    public RequestBuilder request() {
        return request(defaultConfig);
    }

    static public class RequestBuilder {
        private final OkHttpClient.Builder clientBuilder;
        private final String host;
        private final HashMap<String, String> headers = new HashMap<>();
        private final boolean validateEagerly;


        public RequestBuilder(NetConfig config) {
            if (config == null) {
                throw new RuntimeException("config not set!!");
            }

            host = config.getHost();

            clientBuilder = config.getClientBuilder();

            if (config.getHeaders() != null) {
                headers.putAll(config.getHeaders());
            }

            validateEagerly = config.getDebug();
        }

        public <T> T create(Class<T> service, HashMap<String, String> headersAppend) {

            if (headersAppend != null) {
                headers.putAll(headersAppend);
            }

            // The headers map belongs to this RequestBuilder, so headers appended in one create
            // call stay for later create calls on the same builder.
            clientBuilder.addInterceptor(new HeaderInterceptor(headers));

            return RetrofitHelper.INSTANCE.getRetrofit(host, clientBuilder.build(), validateEagerly).create(service);
        }

        public <T> T create(Class<T> service) {
            return create(service, null);
        }


    }
}
