/*
 * Signs each outgoing OkHttp request and adds device and client headers before passing it down the
 * chain. The body is written into a buffer as UTF-8 text and hashed together with a timestamp and
 * a digest of an app signature. The resulting accessKey header travels with the accessTime header,
 * so both carry the same time value. Any exception while building the headers sends the original
 * request on unsigned.
 */
package com.telnoren.platform.af.tinaconfig;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.telnoren.platform.af.ZbjBaseApplication;
import com.telnoren.platform.utils.MD5;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjPackageUtils;
import com.alvatia.config.ZbjConfig;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.UUID;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

public class ZbjHeadersInterceptor implements Interceptor {
    /**
     * The signing certificate is looked up for this package name, not necessarily the running
     * app's, so changing it changes every accessKey.
     */
    public static String packageName = "com.alvatia.client";
    public final static String xxx = "YOUR_ACCESS_KEY_SALT";
    public static String TYPE_JSON = "application/json;charset=utf-8";
    private Context context;

    public ZbjHeadersInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // When no identifier is available, a fresh random UUID is used, so the eid header then
        // differs on every request.
        String imei = ZbjClickManager.getInstance().getImei(context);
        if (TextUtils.isEmpty(imei)) {
            imei = UUID.randomUUID().toString();
        }
        Request newRequest;
        try {
            RequestBody requestBody = request.body();
            Buffer buffer = new Buffer();
            // Writing the body out lets the signature cover the exact text being sent; a null body
            // throws here and ends in the catch below.
            requestBody.writeTo(buffer);
            String str = buffer.readString(Charset.forName("UTF-8"));

            long accessTime = ZbjConfig.getCurrentTime();

            // The value is the MD5 of: the MD5 of the certificate signature, then the body text,
            // then the accessTime digits, then xxx, joined in that order; changing any part or the
            // order changes accessKey.
            String sign = MD5.Md5(MD5.Md5(ZbjPackageUtils.getSignature(ZbjBaseApplication.getInstance(), packageName)) + str
                    + accessTime + xxx);

            String model = Build.MODEL;
            // Encoding keeps spaces out of the header, e.g. "Pixel 7" becomes "Pixel+7", giving a
            // User-Agent like "Android14/Pixel+7/2.1.0".
            model = URLEncoder.encode(model);
            String version = "Android" + Build.VERSION.RELEASE + "/" + model + "/" + ZbjPackageUtils.getVersionName(context);

            newRequest = request.newBuilder()
                    .addHeader("Content-Type", TYPE_JSON)
                    .addHeader("eid", imei)
                    .addHeader("User-Agent", version)
                    .addHeader("accessKey", sign)
                    .addHeader("accessTime", accessTime + "")
                    .build();
        } catch (Exception e) {
            // Requests whose headers cannot be built (e.g. without a body) go out unchanged
            return chain.proceed(request);
        }
        return chain.proceed(newRequest);
    }
}
