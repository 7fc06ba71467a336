/*
 * Logs each call passing through an OkHttp chain to a Logger, which by default writes Android
 * debug logs under the tag Tina. Logging is off until setLevel(BODY) is called. The level is
 * volatile and read once at the start of each call, so it can be switched while calls are running,
 * and a call already past that check keeps its setting.
 */
package com.zallevik.client.tina.interceptor;

import android.util.Log;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

/**
 * Logs each request and reply: nothing at NONE; at BODY the request line, headers and body, then
 * the reply status, headers and body (the reply stays readable for the caller).
 */
public class HttpLoggingInterceptor implements Interceptor {

    public enum Level {
        NONE,
        BODY
    }

    public interface Logger {
        void log(String message);
    }

    private static final Charset UTF8 = Charset.forName("UTF-8");

    private final Logger logger;
    private volatile Level level = Level.NONE;

    public HttpLoggingInterceptor() {
        this(new Logger() {
            @Override
            public void log(String message) {
                Log.d("Tina", message);
            }
        });
    }

    public HttpLoggingInterceptor(Logger logger) {
        this.logger = logger;
    }

    /**
     * Returns this so it can be chained right after the constructor.
     */
    public HttpLoggingInterceptor setLevel(Level level) {
        this.level = level;
        return this;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (level == Level.NONE) {
            return chain.proceed(request);
        }
        logger.log("--> " + request.method() + " " + request.url());
        logger.log(request.headers().toString());
        RequestBody requestBody = request.body();
        if (requestBody != null) {
            Buffer buffer = new Buffer();
            // Copies the body into a local buffer so it can be read as UTF-8 text.
            requestBody.writeTo(buffer);
            logger.log(buffer.readString(UTF8));
        }
        logger.log("--> END " + request.method());

        // An IOException from the call passes straight up, after the request lines are logged but
        // before any reply lines.
        Response response = chain.proceed(request);
        logger.log("<-- " + response.code() + " " + response.message() + " " + response.request().url());
        logger.log(response.headers().toString());
        // peekBody copies the reply bytes without consuming them, which is why the returned
        // response can still be read. Long.MAX_VALUE sets no cap on how much is copied.
        ResponseBody body = response.peekBody(Long.MAX_VALUE);
        logger.log(body.string());
        logger.log("<-- END HTTP");
        return response;
    }
}
