/*
 * Runs HTTP and HTTPS requests on one background thread and hands results back through
 * IHttpCallback. The public send methods check the URL and queue a task on the single-thread
 * executor. That task adds a scheme if needed and picks a plain or TLS path, with JSON calls and
 * image downloads on separate paths. Each path adds session data from ZBJFace, treats any 2xx
 * status as success and maps other statuses or exceptions to a numeric error code. Results from
 * those paths are posted to the UI thread of the Activity given to the constructor, and nothing is
 * delivered without one; upload uses OkHttp and calls back from the worker thread.
 */
package com.telnoren.face.network;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.telnoren.face.ZBJFace;
import com.telnoren.face.config.Config;
import com.telnoren.face.log.RunningInfo;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLEncoder;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.TrustManagerFactory;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONObject;

public class HttpManager {

    /**
     * Used only to post callbacks to the UI thread. It is null when the constructor got a
     * non-Activity context, and then every result from the send methods is dropped without a
     * callback.
     */
    private Activity mActivity;
    /**
     * One worker thread, so queued requests run one at a time in submission order. A slow request
     * delays every later one, uploads included.
     */
    private Executor mExecutor = Executors.newSingleThreadExecutor();//创建线程池

    public HttpManager(Context context) {
        if (context instanceof Activity) {
            mActivity = (Activity) context;
        } else {
            mActivity = null;
        }
    }

    /**
     * Queues a raw image download whose success value is a byte[]. An empty or null URL fails at
     * once on the caller's thread with the fixed busy message, without touching the executor or
     * the UI thread.
     */
    public void sendImageRequest(final String url, final int target, final IHttpCallback iHttpCallback) {
        if (!TextUtils.isEmpty(url)) {
            mExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    requestImage(url, target, iHttpCallback);
                }
            });
        } else {
            iHttpCallback.onFail(target, "系统繁忙，请稍后重试");
        }
    }

    /**
     * Same flow as the image request, but the success value is the response body as a String and
     * no body is sent.
     */
    public void sendGetRequest(final String url, final int target, final IHttpCallback iHttpCallback) {
        if (!TextUtils.isEmpty(url)) {
            mExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    // The empty string is only logged; it is never written because the method is
                    // GET.
                    request(url, "", "GET", target, iHttpCallback);
                }
            });
        } else {
            iHttpCallback.onFail(target, "系统繁忙，请稍后重试");
        }
    }

    /**
     * The data is written as the raw request body using the platform default charset, under the
     * JSON content type set in the send methods.
     */
    public void sendPostRequest(final String url, final String data, final int target, final IHttpCallback iHttpCallback) {
        if (!TextUtils.isEmpty(url)) {
            mExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    request(url, data, "POST", target, iHttpCallback);
                }
            });
        } else {
            iHttpCallback.onFail(target, "系统繁忙，请稍后重试");
        }
    }

    private void request(String url, String postData, String requestMethod, int target, IHttpCallback iHttpCallback) {
        String endUrl = null;
        if (!url.trim().startsWith("http") && !url.trim().startsWith("https")) {
            endUrl = "http://" + url.trim();
        } else {
            endUrl = url;
        }

        if (endUrl.startsWith("https:")) {
            sendHttps(endUrl, postData, requestMethod, target, iHttpCallback);
        } else {
            sendHttp(endUrl, postData, requestMethod, target, iHttpCallback);
        }
    }

    /**
     * Same scheme handling as request, reassigning the parameter; image requests never carry a
     * body.
     */
    private void requestImage(String url, int target, IHttpCallback iHttpCallback) {
        if (!url.trim().startsWith("http") && !url.trim().startsWith("https")) {
            url = "http://" + url.trim();
        }

        if (url.startsWith("https:")) {
            sendHttpsImage(url, target, iHttpCallback);
        } else {
            sendHttpImage(url, target, iHttpCallback);
        }
    }

    /**
     * Plain HTTP path: sets 60-second read and connect timeouts and the session headers, writes
     * the body only for POST, and reads the response only for a status from 200 to 299.
     */
    private void sendHttp(String url, String postData, String requestMethod, int target, IHttpCallback iHttpCallback) {
        try {
            RunningInfo.out("##### 请求地址: " + url);
            RunningInfo.out("##### 请求数据: " + postData);
            URL u = new URL(url);
            HttpURLConnection conn = (HttpURLConnection) u.openConnection();
            conn.setRequestMethod(requestMethod);
            conn.setDoInput(true);
            conn.setReadTimeout(60 * 1000);
            conn.setConnectTimeout(60 * 1000);
            // The ZBJFace values are read when the queued task runs, not when it was queued, so a
            // request waiting behind others carries the session values current at send time.
            conn.addRequestProperty("appId", ZBJFace.getInstance().getAppID());
            conn.addRequestProperty("sessionId", ZBJFace.getInstance().getSessionID());
            conn.addRequestProperty("Content-type", "application/json;charset=UTF-8");
            conn.addRequestProperty("businessId", String.valueOf(ZBJFace.getInstance().getBusinessId()));
            if (requestMethod.equalsIgnoreCase("POST")) {
                // setDoOutput has to come before getOutputStream, and the body has to be written
                // before getResponseCode, which sends the request.
                conn.setDoOutput(true);
                conn.getOutputStream().write(postData.getBytes());
            }
            int statusCode = conn.getResponseCode();
            RunningInfo.out("##### http code: " + statusCode);
            // Any 2xx counts as success, not just 200; the body is read as text.
            if ((statusCode >= 200) && (statusCode < 300)) {
                String resultString = StreamUtils.toString(conn.getInputStream());
                RunningInfo.out("##### 响应数据: " + resultString);
                handleHttpSuccess(resultString, target, iHttpCallback);
            } else {
                // For a non-2xx status the body is never read; only the status class becomes the
                // error code.
                dealHttpError(statusCode, target, iHttpCallback);
            }
        } catch (Exception e) {
            // Any exception, including a malformed URL or a failed read, goes through the
            // exception mapping instead of escaping the worker thread.
            dealHttpError(e, target, iHttpCallback);
            e.printStackTrace();
        }
    }

    /**
     * TLS path for JSON calls. It trusts only the certificate KeyStoreUtils returns for index 0,
     * through a new SSLContext whose socket factory is set on this one connection; otherwise it
     * matches sendHttp.
     */
    private void sendHttps(String url, String postData, String requestMethod, int target, IHttpCallback iHttpCallback) {
        try {
            RunningInfo.out("##### 请求地址: " + url);
            RunningInfo.out("##### 请求数据: " + postData);
            KeyStore keyStore = KeyStoreUtils.getKeyStore(mActivity, 0);
            SSLContext sslcontext = SSLContext.getInstance("TLS");
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(keyStore);
            sslcontext.init(null, tmf.getTrustManagers(),
                    new SecureRandom());
            HttpsURLConnection conn = null;
            URL u = new URL(url);
            conn = (HttpsURLConnection) u.openConnection();
            conn.setSSLSocketFactory(sslcontext.getSocketFactory());
            conn.setRequestMethod(requestMethod);
            conn.setDoInput(true);
            conn.setReadTimeout(60 * 1000);
            conn.setConnectTimeout(60 * 1000);
            conn.addRequestProperty("Content-type", "application/json;charset=UTF-8");
            conn.addRequestProperty("appId", ZBJFace.getInstance().getAppID());
            conn.addRequestProperty("sessionId", ZBJFace.getInstance().getSessionID());
            conn.addRequestProperty("businessId", String.valueOf(ZBJFace.getInstance().getBusinessId()));
            if (requestMethod.equalsIgnoreCase("POST")) {
                conn.setDoOutput(true);
                conn.getOutputStream().write(postData.getBytes());
            }
            int statusCode = conn.getResponseCode();
            RunningInfo.out("##### http code: " + statusCode);
            if ((statusCode >= 200) && (statusCode < 300)) {
                String resultString = StreamUtils.toString(conn.getInputStream());
                RunningInfo.out("##### 响应数据: " + resultString);
                handleHttpSuccess(resultString, target, iHttpCallback);
            } else {
                dealHttpError(statusCode, target, iHttpCallback);
            }
        } catch (SSLHandshakeException e) {
            // A handshake rejected under the index-0 certificate is retried once from scratch with
            // the index-1 certificate, writing the body again on a new connection. Any failure in
            // that retry, including another handshake error, goes to the normal error mapping, so
            // there is no further fallback.
            sendOldSSLHttps(url, postData, requestMethod, target, iHttpCallback);
            e.printStackTrace();
        } catch (Exception e) {
            dealHttpError(e, target, iHttpCallback);
            e.printStackTrace();
        }
    }

    /**
     * Second attempt for JSON HTTPS calls; it differs from sendHttps only in the certificate index
     * and in having no handshake fallback.
     */
    private void sendOldSSLHttps(String url, String postData, String requestMethod, int target, IHttpCallback iHttpCallback) {
        try {
            RunningInfo.out("##### 请求地址: " + url);
            RunningInfo.out("##### 请求数据: " + postData);
            KeyStore keyStore = KeyStoreUtils.getKeyStore(mActivity, 1);
            SSLContext sslcontext = SSLContext.getInstance("TLS");
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(keyStore);
            sslcontext.init(null, tmf.getTrustManagers(),
                    new SecureRandom());
            HttpsURLConnection conn = null;
            URL u = new URL(url);
            conn = (HttpsURLConnection) u.openConnection();
            conn.setSSLSocketFactory(sslcontext.getSocketFactory());
            conn.setRequestMethod(requestMethod);
            conn.setDoInput(true);
            conn.setReadTimeout(60 * 1000);
            conn.setConnectTimeout(60 * 1000);
            conn.addRequestProperty("Content-type", "application/json;charset=UTF-8");
            conn.addRequestProperty("appId", ZBJFace.getInstance().getAppID());
            conn.addRequestProperty("sessionId", ZBJFace.getInstance().getSessionID());
            conn.addRequestProperty("businessId", String.valueOf(ZBJFace.getInstance().getBusinessId()));
            if (requestMethod.equalsIgnoreCase("POST")) {
                conn.setDoOutput(true);
                conn.getOutputStream().write(postData.getBytes());
            }
            int statusCode = conn.getResponseCode();
            RunningInfo.out("##### http code: " + statusCode);
            if ((statusCode >= 200) && (statusCode < 300)) {
                String resultString = StreamUtils.toString(conn.getInputStream());
                RunningInfo.out("##### 响应数据: " + resultString);
                handleHttpSuccess(resultString, target, iHttpCallback);
            } else {
                dealHttpError(statusCode, target, iHttpCallback);
            }
        } catch (Exception e) {
            dealHttpError(e, target, iHttpCallback);
            e.printStackTrace();
        }
    }

    /**
     * Image download over plain HTTP. It is a GET that sends the session as a URL-encoded userkey
     * cookie and the auth-check URL from Config as Referer, instead of the JSON headers, and
     * returns the body as bytes.
     */
    private void sendHttpImage(String url, int target, IHttpCallback iHttpCallback) {
        try {
            RunningInfo.out("##### 请求地址: " + url);
            URL u = new URL(url);
            HttpURLConnection conn = (HttpURLConnection) u.openConnection();
            conn.setRequestMethod("GET");
            conn.setDoInput(true);
            conn.setReadTimeout(60 * 1000);
            conn.setConnectTimeout(60 * 1000);
            // URL-encoding stops characters such as ; and = in the session ID from splitting the
            // cookie value.
            conn.setRequestProperty("Cookie", "userkey=" + URLEncoder.encode(ZBJFace.getInstance().getSessionID(), "UTF-8"));
            conn.addRequestProperty("Referer", Config.getURL_CHECKAUTH());
            int statusCode = conn.getResponseCode();
            RunningInfo.out("##### http code: " + statusCode);
            if ((statusCode >= 200) && (statusCode < 300)) {
                handleHttpSuccess(StreamUtils.toByteArray(conn.getInputStream()), target, iHttpCallback);
            } else {
                dealHttpError(statusCode, target, iHttpCallback);
            }
        } catch (Exception e) {
            dealHttpError(e, target, iHttpCallback);
            e.printStackTrace();
        }
    }

    /**
     * First HTTPS attempt for images, using the connection's default trust settings with no custom
     * socket factory.
     */
    private void sendHttpsImage(String url, int target, IHttpCallback iHttpCallback) {
        try {
            RunningInfo.out("##### 请求地址: " + url);
            HttpsURLConnection conn = null;
            URL u = new URL(url);
            conn = (HttpsURLConnection) u.openConnection();
            conn.setRequestMethod("GET");
            conn.setDoInput(true);
            conn.setReadTimeout(60 * 1000);
            conn.setConnectTimeout(60 * 1000);
            conn.setRequestProperty("Cookie", "userkey=" + URLEncoder.encode(ZBJFace.getInstance().getSessionID(), "UTF-8"));
            conn.addRequestProperty("Referer", Config.getURL_CHECKAUTH());
            int statusCode = conn.getResponseCode();
            RunningInfo.out("##### http code: " + statusCode);
            if ((statusCode >= 200) && (statusCode < 300)) {
                handleHttpSuccess(StreamUtils.toByteArray(conn.getInputStream()), target, iHttpCallback);
            } else {
                dealHttpError(statusCode, target, iHttpCallback);
            }
        } catch (SSLHandshakeException e) {
            // Only a handshake failure switches to the bundled index-1 certificate; timeouts and
            // other I/O errors are reported directly.
            sendNoSLLHttpsImage(url, target, iHttpCallback);
            e.printStackTrace();
        } catch (Exception e) {
            dealHttpError(e, target, iHttpCallback);
            e.printStackTrace();
        }
    }

    /**
     * Retry for image downloads. It builds the same single-certificate SSLContext as
     * sendOldSSLHttps and installs it before getResponseCode sends the request.
     */
    private void sendNoSLLHttpsImage(String url, int target, IHttpCallback iHttpCallback) {
        try {
            RunningInfo.out("##### 请求地址: " + url);
            HttpsURLConnection conn = null;
            URL u = new URL(url);
            conn = (HttpsURLConnection) u.openConnection();
            //重点部分：使用内置证书校验https
            KeyStore keyStore = KeyStoreUtils.getKeyStore(mActivity, 1);
            SSLContext sslcontext = SSLContext.getInstance("TLS");
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(keyStore);
            sslcontext.init(null, tmf.getTrustManagers(),
                    new SecureRandom());
            conn.setSSLSocketFactory(sslcontext.getSocketFactory());
            conn.setRequestMethod("GET");
            conn.setDoInput(true);
            conn.setReadTimeout(60 * 1000);
            conn.setConnectTimeout(60 * 1000);
            conn.setRequestProperty("Cookie", "userkey=" + URLEncoder.encode(ZBJFace.getInstance().getSessionID(), "UTF-8"));
            conn.addRequestProperty("Referer", Config.getURL_CHECKAUTH());
            int statusCode = conn.getResponseCode();
            RunningInfo.out("##### http code: " + statusCode);
            if ((statusCode >= 200) && (statusCode < 300)) {
                handleHttpSuccess(StreamUtils.toByteArray(conn.getInputStream()), target, iHttpCallback);
            } else {
                dealHttpError(statusCode, target, iHttpCallback);
            }
        } catch (Exception e) {
            dealHttpError(e, target, iHttpCallback);
            e.printStackTrace();
        }
    }

    /**
     * Generic over the result type: String for JSON calls, byte[] for images. It returns with no
     * callback when there is no Activity, and a null callback is checked only inside the posted
     * task.
     */
    private <T> void handleHttpSuccess(final T t, final int target, final IHttpCallback<T> iHttpCallback) {
        if (mActivity == null) {
            return;
        }

        // runOnUiThread runs the task at once when already on the UI thread and posts it
        // otherwise, so callers always see results on the main thread.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (iHttpCallback != null) {
                    iHttpCallback.onSuccess(target, t);
                }
            }
        });
    }

    private void dealHttpError(int httpCode, int target, IHttpCallback iHttpCallback) {
        int errorCode = 0;
        // Maps a status to its hundreds digit: 302 gives 3, 404 gives 4, 503 gives 5. Anything
        // else, such as a 1xx or a -1 from getResponseCode when the reply is not valid HTTP
        // (-1/100 is 0), falls to 2.
        switch (httpCode / 100) {
            case 3://3XX--重定向
                errorCode = 3;
                break;
            case 4://4XX--请求错误
                errorCode = 4;
                break;
            case 5://5XX--服务器错误
                errorCode = 5;
                break;
            default:
                errorCode = 2;
                break;
        }

        handleHttpError(errorCode, target, iHttpCallback);
    }

    /**
     * Order matters: both timeout exceptions extend IOException, so they must be tested first or
     * they would get 8. Codes are 6 for socket timeout, 7 for connect timeout and 8 for other I/O
     * including SSL errors. Then 9 to 11 cover the security exceptions and 12 the rest; a null
     * exception matches nothing and gives 0.
     */
    private void dealHttpError(Exception e, int target, IHttpCallback iHttpCallback) {
        final int errorCode;
        if (e instanceof SocketTimeoutException) {
            errorCode = 6;
        } else if (e instanceof ConnectTimeoutException) {
            errorCode = 7;
        } else if (e instanceof IOException) {
            errorCode = 8;
        } else if (e instanceof NoSuchAlgorithmException) {
            errorCode = 9;
        } else if (e instanceof KeyManagementException) {
            errorCode = 10;
        } else if (e instanceof KeyStoreException) {
            errorCode = 11;
        } else if (e instanceof Exception) {
            errorCode = 12;
        } else {
            errorCode = 0;
        }

        handleHttpError(errorCode, target, iHttpCallback);
    }

    /**
     * Appends the code to the fixed network message, so a 404 ends in [4]. Like the success path,
     * it does nothing without an Activity.
     */
    private void handleHttpError(final int errType, final int target, final IHttpCallback iHttpCallback) {

        if (mActivity == null) {
            return;
        }

        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (iHttpCallback != null) {
                    iHttpCallback.onFail(target, "网络异常，请稍后重试[" + errType + "]");
                }
            }
        });
    }

    /**
     * Callbacks get back the target they passed in, so one callback can tell several requests
     * apart; upload always passes 0.
     */
    public interface IHttpCallback<T> {
        void onSuccess(int target, T t);

        void onFail(int target, String str);
    }

    /**
     * Multipart upload through OkHttp, queued on the same worker thread. Unlike the other methods,
     * its callback runs on that worker thread, is called even without an Activity, and always gets
     * target 0.
     */
    public void upload(final String url, final byte[] img, final String filename, final IHttpCallback iHttpCallback) {
        if (!TextUtils.isEmpty(url)) {
            mExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                                .connectTimeout(60, TimeUnit.SECONDS)
                                .readTimeout(60, TimeUnit.SECONDS)
                                .build();
                        // The image bytes go out as one form field named file, carrying the given
                        // filename.
                        RequestBody fbody = new MultipartBody.Builder()
                                .setType(MultipartBody.FORM)
                                .addFormDataPart("file", filename, RequestBody.create(MediaType.parse("multipart/form-data; charset=utf-8"), img))
                                .build();
                        // Referer here is the upload URL itself, not the auth-check URL used for
                        // image downloads.
                        Request request = new Request.Builder()
                                .url(url)//添加URL地址
                                .header("Cookie", "userkey=" + URLEncoder.encode(ZBJFace.getInstance().getSessionID(), "UTF-8") + ";domain=.devhost.example;path=/;")
                                .header("Referer", url)
                                .post(fbody)
                                .build();
                        Response response = okHttpClient.newCall(request).execute();
                        // Only an exact 200 counts as success; any other status, 201 included,
                        // reports its code as text, e.g. "201".
                        if (response.isSuccessful() && response.code() == 200) {
                            // Expects a JSON body with a data object. The result is data.domain +
                            // "?key=" + data.key, e.g. domain d and key k give "d?key=k". A
                            // missing field becomes an empty string, while a missing data object
                            // leaves rs null and the call ends in the catch.
                            JSONObject jsonObject = new JSONObject(new String(response.body().bytes()));
                            JSONObject rs = jsonObject.optJSONObject("data");
                            iHttpCallback.onSuccess(0, rs.optString("domain") + "?key=" + rs.optString("key"));
                        } else {
                            response.close();
                            iHttpCallback.onFail(0, response.code() + "");
                        }
                    } catch (Exception e) {
                        // Every exception, from network, parsing or a null data object, is
                        // reported as "00", and its message is logged.
                        iHttpCallback.onFail(0, "00");
                        Log.d("===", String.valueOf(e.getLocalizedMessage()));
                    }
                }
            });
        } else {
            iHttpCallback.onFail(0, "系统繁忙，请稍后重试");
        }
    }
}
