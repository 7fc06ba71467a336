/*
 * An OkHttp interceptor that logs each request's method, url and body and then the reply's code,
 * url and body, only while ZbjLog logging is on. When logging is off, requests pass through
 * untouched.
 */
package com.telnoren.platform.af.tinaconfig;

import com.alvatia.log.ZbjLog;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;

/**
 * Writes each request (url, body) and its reply (code, body) to ZbjLog while logging is on; the
 * reply stays readable for the caller.
 */
public class LoggerInterceptor implements Interceptor {

    private static final String TAG = "LoggerInterceptor";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (!ZbjLog.isLogEnabled()) {
            return chain.proceed(request);
        }
        String body = "";
        RequestBody requestBody = request.body();
        if (requestBody != null) {
            Buffer buffer = new Buffer();
            requestBody.writeTo(buffer);
            body = buffer.readString(Charset.forName("UTF-8"));
        }
        ZbjLog.d(TAG, request.method() + " " + request.url() + " " + body);
        Response response = chain.proceed(request);
        // peekBody copies the body without consuming it, so the caller can still read the reply;
        // Long.MAX_VALUE buffers the whole body in memory.
        ZbjLog.d(TAG, response.code() + " " + request.url() + " " + response.peekBody(Long.MAX_VALUE).string());
        return response;
    }
}
