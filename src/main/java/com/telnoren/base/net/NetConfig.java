package com.telnoren.base.net;

import java.util.HashMap;

import okhttp3.OkHttpClient;

/**
 * <p>
 * 配置接口
 */

public interface NetConfig {
    /**
     * HOST
     *
     * @return
     */
    String getHost();

    /**
     * 公共Header 参数
     *
     * @return
     */
    HashMap<String, String> getHeaders();

    /**
     * OkHttp Builder
     */
    OkHttpClient.Builder getClientBuilder();

    /**
     * ZbjNet.RequestBuilder passes getDebug() on as Retrofit's validateEagerly flag.
     */
    void setDebug(boolean debug);
    boolean getDebug();
}
