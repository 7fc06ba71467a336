/*
 * OkHttp interceptor that stamps each request with an accessKey hash, the accessTime used to build
 * it, and the device id as eid when there is one. The hash is the MD5 of: the MD5 of the app's
 * first signing certificate, followed by the body text, the time and a fixed salt. If any step in
 * building the headers throws, the original request is sent with none of them.
 */
package com.telnoren.sdk.login.core.tinaconfig;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.telnoren.sdk.login.core.config.CoreConfig;
import com.telnoren.sdk.login.core.config.SDKDataManager;
import com.telnoren.sdk.login.core.utils.MD5;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

/**
 * 为请求添加 eid、accessKey、accessTime 请求头
 */
public class BaseTinaInterceptor implements Interceptor {
    /**
     * Salt appended last to the accessKey input, after the time.
     */
    public static final String xxx = "YOUR_ACCESS_KEY_SALT";
    private Application application;

    public BaseTinaInterceptor(Application application) {
        this.application = application;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // This lookup is outside the try, so the catch below does not cover it.
        String eid = SDKDataManager.getDeviceId();

        try {
            RequestBody requestBody = request.body();
            Buffer buffer = new Buffer();
            // The body is copied into a separate buffer so its text can be hashed. A request with
            // no body throws here, and the request then goes out without headers.
            requestBody.writeTo(buffer);
            Charset UTF8 = Charset.forName("UTF-8");
            String requestBodyStr = buffer.readString(UTF8);

            long currentTime = CoreConfig.getCurrentTime();
            // The parts are joined in a fixed order: md5(md5(signature) + body + time + salt). For
            // example, body "a=1" at time 1000 hashes md5(signature), then "a=1", then "1000",
            // then the salt.
            String accessKey = MD5.md5(MD5.md5((getSignature(application))) + requestBodyStr + currentTime + xxx);

            // The same currentTime goes into both the hash and the accessTime header, so the two
            // match. A null or empty eid leaves out the eid header.
            if (TextUtils.isEmpty(eid)) {
                request = request.newBuilder()
                        .addHeader("accessKey", accessKey)
                        .addHeader("accessTime", currentTime + "")
                        .build();
            } else {
                request = request.newBuilder()
                        .addHeader("eid", eid)
                        .addHeader("accessKey", accessKey)
                        .addHeader("accessTime", currentTime + "")
                        .build();
            }
        } catch (Exception e) {
            // Any failure above sends the unmodified request.
            return chain.proceed(request);
        }
        return chain.proceed(request);
    }

    private static String getSignature(Application context) {
        String packageName = context.getPackageName();
        PackageInfo packageInfo = null;
        try {
            // An unknown package name returns "", so the accessKey then uses md5("") as its inner
            // hash.
            packageInfo = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
        android.content.pm.Signature[] arrayOfSignature = packageInfo.signatures;
        // Only the first signature is used, in its char-string form.
        return arrayOfSignature[0].toCharsString();
    }

    //获取应用签名的md5值
    public static String getMD5Signature(Application context) {
        // Returns the single MD5 of the signature, which is the same inner value the accessKey
        // hash starts from.
        return MD5.md5(BaseTinaInterceptor.getSignature(context));
    }
}
