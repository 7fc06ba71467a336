/*
 * Sends blocking HTTP requests through one shared OkHttp client and returns each response body as
 * text. The static block builds the client once. It logs full request and response bodies through
 * HttpLogger and keeps cookies in PersistenceCookieJar, so cookies set by one response are sent
 * with later matching requests from any caller. requestGet and requestPostByForm each add a t
 * query parameter holding the current time in milliseconds. Both run the call on the calling
 * thread, so callers must stay off the Android main thread.
 */
package com.telnoren.sdk.login.view;

import android.util.Log;

import com.zallevik.client.tina.interceptor.HttpLoggingInterceptor;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Function: 网络请求工具
 */
public final class NetRequestUtils {

    private static final String TAG = "NetRequestUtils";
    private static final String GEETEST_CHALLENGE = "geetest_challenge";
    private static final String GEETEST_VALIDATE = "geetest_validate";
    private static final String GEETEST_SECCODE = "geetest_seccode";

    /**
     * Every request goes through this one client, so its cookie jar and connection pool are common
     * to all callers.
     */
    private static final OkHttpClient okHttpClient;

    /**
     * 初始化 Okhttp
     */
    static {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLogger());
        // BODY level logs the headers and the full body of every request and response.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        okHttpClient = new OkHttpClient
                .Builder()
                .cookieJar(new PersistenceCookieJar())//持久化cookie
                .addNetworkInterceptor(loggingInterceptor)//自定义来显示log
                .build();

    }

    private NetRequestUtils() {
    }

    /**
     * post方式 with form 的网络请求
     *
     * @param url  请求链接
     * @param json 请求参数
     * @return 请求结果
     */
    //传入的json已经被拼接好了，这里只需要转换成 form 表单格式
    public static String requestPostByForm(String url, String json) {
        // url must parse as an HTTP or HTTPS URL, because the parse result is used without a null
        // check. The form body always holds the three Geetest fields only; other keys in json are
        // ignored.
        HttpUrl.Builder httpBuilder = HttpUrl.parse(url).newBuilder();
        // Example: .../verify?a=1 becomes .../verify?a=1&t=<current millis>, which makes each
        // request URL distinct.
        httpBuilder.addQueryParameter("t", System.currentTimeMillis() + "");//添加时间戳
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), jsonToForm(json));
        Request request = new Request.Builder().post(requestBody).url(httpBuilder.build()).build();
        try {
            // execute throws only on I/O failure, so HTTP error statuses still return their body
            // text here; an IOException yields null.
            Response response = okHttpClient.newCall(request).execute();
            return response.body().string();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String requestGet(String url) {
        // Same URL rule and timestamp as requestPostByForm, but the GET carries no body.
        HttpUrl.Builder httpBuilder = HttpUrl.parse(url).newBuilder();
        httpBuilder.addQueryParameter("t", System.currentTimeMillis() + "");//添加时间戳
        Request request = new Request.Builder().url(httpBuilder.build()).build();
        try {
            Response response = okHttpClient.newCall(request).execute();
            return response.body().string();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * 将json拼接成form表单格式
     *
     * @return form
     */
    private static String jsonToForm(String json) {
        //将json格式字符串转成 geetest_validate=xxx&geetest_seccode=xxx&geetest_challenge=xxx
        try {
            // Example: {"geetest_challenge":"c","geetest_validate":"v","geetest_seccode":"s"}
            // becomes geetest_validate=v&geetest_seccode=s&geetest_challenge=c, with the values
            // joined exactly as parsed. A missing key or invalid JSON gives null.
            JSONObject jsonObject = new JSONObject(json);
            String geetest_seccode = jsonObject.getString(GEETEST_SECCODE);
            String geetest_validate = jsonObject.getString(GEETEST_VALIDATE);
            String geetest_challenge = jsonObject.getString(GEETEST_CHALLENGE);
            return GEETEST_VALIDATE + "=" + geetest_validate +
                    "&" + GEETEST_SECCODE + "=" + geetest_seccode +
                    "&" + GEETEST_CHALLENGE + "=" + geetest_challenge;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * 自定义log日志打印
     */
    private static class HttpLogger implements HttpLoggingInterceptor.Logger {

        @Override
        public void log(String message) {
            Log.d(TAG, "Logger: " + message);
        }
    }

    /**
     * 持久化cookie
     */
    private static class PersistenceCookieJar implements CookieJar {
        //cookie缓存在内存中
        List<Cookie> cache = new ArrayList<>();

        /**
         * Every received cookie replaces any cached cookie with the same name, domain and path. The
         * list lives only in memory, for as long as the static client does.
         */
        @Override
        public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
            //保存从response中返回的cookie
            for (Cookie cookie : cookies) {
                // Walks the list backward so that removing index i does not skip the cookie after
                // it.
                for (int i = cache.size() - 1; i >= 0; i--) {
                    Cookie old = cache.get(i);
                    if (old.name().equals(cookie.name()) && old.domain().equals(cookie.domain())
                            && old.path().equals(cookie.path())) {
                        cache.remove(i);
                    }
                }
                cache.add(cookie);
            }
        }

        @Override
        public List<Cookie> loadForRequest(HttpUrl url) {
            //从缓存中取出未过期且匹配的cookie，并移除已过期的cookie
            List<Cookie> unExpite = new ArrayList<>();
            List<Cookie> validCookies = new ArrayList<>();
            for (Cookie cookie : cache) {
                // Only a cookie whose expiresAt is before the current time is dropped; one
                // expiring at exactly this millisecond still counts as valid.
                if (cookie.expiresAt() < System.currentTimeMillis()) {
                    unExpite.add(cookie);
                } else {
                    if (cookie.matches(url)) {
                        validCookies.add(cookie);
                    }
                }
            }
            // Expired cookies are removed after the loop, because removing from cache while
            // iterating over it would throw ConcurrentModificationException.
            cache.removeAll(unExpite);
            return validCookies;
        }
    }
}
