/*
 * Gives the Tina client what it needs for one host: an OkHttp client with 30-second timeouts and
 * optional body logging, a JSON media type, the host, a reply filter, and a request converter that
 * leaves the JSON unchanged. The filter fails only when the body cannot be read into the target
 * class. BuyerTinaConfig reuses all of this and swaps in a stricter filter.
 */
package com.telnoren.finance.wallet.http;

import com.telnoren.comm.ConfigId;
import com.zallevik.client.tina.TinaConfig;
import com.zallevik.client.tina.TinaConvert;
import com.zallevik.client.tina.TinaFilter;
import com.zallevik.client.tina.TinaFilterResult;
import com.zallevik.client.tina.enu.FilterCode;
import com.zallevik.client.tina.interceptor.HttpLoggingInterceptor;
import com.zallevik.client.tina.model.TinaBaseRequest;
import com.zallevik.client.tina.utils.JSONHelper;

import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;

/**
 * The "FinanceWallet" Tina config: JSON requests to the wallet server (HttpConfig.HOST). Replies
 * are read into the callback's class and handed on whatever their code, since the wallet's
 * screens judge the code themselves (BaseResponse.checkResponse).
 */
@ConfigId("FinanceWallet")
public class WalletTinaConfig implements TinaConfig {

    /**
     * Fixed per instance; HttpConfig.use builds a new config for each host.
     */
    private final String host;

    private final boolean debug;

    public WalletTinaConfig(String host, boolean debug) {
        this.host = host;
        this.debug = debug;
    }

    @Override
    public OkHttpClient getOkhttpClient() {
        // A new client is built on every call, with connect, read and write each limited to 30
        // seconds.
        return new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addNetworkInterceptor(new HttpLoggingInterceptor().setLevel(
                        debug ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE))
                .build();
    }

    @Override
    public MediaType getMediaType() {
        return MediaType.parse("application/json;charset=utf-8");
    }

    @Override
    public String getHost() {
        return host;
    }

    @Override
    public TinaFilter getTinaFilter() {
        return new TinaFilter() {
            @Override
            public TinaFilterResult filter(TinaBaseRequest request, byte[] response, Class classOfT) {
                // new String(response) uses the platform's default charset, which on Android is
                // UTF-8.
                Object result = JSONHelper.jsonToObject(new String(response), classOfT);
                if (result == null) {
                    // A body that cannot be read becomes a failure with code 65538 and this
                    // message.
                    return new TinaFilterResult(FilterCode.FAIL, 65538, "数据格式错误", null);
                }
                // Any parsed object passes, even one whose own code reports an error.
                return new TinaFilterResult(FilterCode.SUCCESS, result);
            }
        };
    }

    @Override
    public TinaConvert getRequestConvert() {
        return new TinaConvert() {
            @Override
            public String convert(String sourceJson) {
                // The request body is sent exactly as it was built.
                return sourceJson;
            }
        };
    }
}
