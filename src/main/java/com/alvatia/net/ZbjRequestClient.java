/*
 * Wraps an OkHttpClient and turns a ZbjBaseRequestTask into an OkHttp request: a multipart form, a
 * POST with a string body, or a GET. doRequest reports onStart synchronously and enqueues the
 * call. On OkHttp's callback thread it reads the body either as a decoded Bitmap or as a string
 * and reports through ZbjReponseCallBack. Transport failures are reported as code 400 with the
 * exception message, and unsuccessful HTTP responses with their own status code and body.
 */
package com.alvatia.net;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.ConnectionPool;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 自定义网络请求 业务类
 */
public class ZbjRequestClient {

  /**
   * okhttpclient
   */
  private OkHttpClient mOkHttpClient;

  public OkHttpClient getOkHttpClient() {
    return mOkHttpClient;
  }

  /**
   * @param caches 默认缓存路径
   */
  public ZbjRequestClient(String caches) {
    // Responses are cached in an HttpCache folder under the given directory, capped at 1024 * 1024
    // bytes (1 MiB).
    File file = new File(caches, "HttpCache");
    Cache cache = new Cache(file, 1024 * 1024);
    mOkHttpClient = new OkHttpClient.Builder()
            .connectTimeout(30000, TimeUnit.MILLISECONDS)
            .readTimeout(30000, TimeUnit.MILLISECONDS)
            .connectionPool(new ConnectionPool())
            .retryOnConnectionFailure(true)
            .cache(cache)
            .build();
  }

  /**
   * A null client falls back to the same timeouts as the other constructor but without a disk
   * cache.
   */
  public ZbjRequestClient(OkHttpClient okHttpClient) {
    if (okHttpClient != null) {
      mOkHttpClient = okHttpClient;
    } else {
      mOkHttpClient = new OkHttpClient.Builder()
              .connectTimeout(30000, TimeUnit.MILLISECONDS)
              .readTimeout(30000, TimeUnit.MILLISECONDS)
              .connectionPool(new ConnectionPool())
              .retryOnConnectionFailure(true)
              .build();
    }

  }

  public boolean doRequest(final ZbjBaseRequestTask requestTask, final ZbjReponseCallBack reponseCallBack) {
    // False means nothing was sent and no callback runs; otherwise the result arrives later
    // through the callback.
    if (mOkHttpClient == null) return false;
    // onStart runs on the calling thread, before the request is even built.
    if (reponseCallBack != null)
      reponseCallBack.onStart(requestTask);

    Request request = excuteRequest(requestTask);

    mOkHttpClient.newCall(request).enqueue(new Callback() {
      @Override
      public void onResponse(Call call, Response response) throws IOException {
        // isSuccessful covers status 200 to 299; any other status goes to onFailed with the
        // server's status code and body text.
        if (response.isSuccessful()) {
          if (requestTask.isImage) {
            // result is set to the marker "image" because the body is consumed as a bitmap, not as
            // text.
            requestTask.result = "image";
            // createBitmap returns null when decoding fails, and that null is still passed to
            // onBitmapSuccess.
            Bitmap bitmap = createBitmap(response.body().byteStream());
            if (reponseCallBack != null)
              reponseCallBack.onBitmapSuccess(bitmap);
          } else {
            byte[] bytes = response.body().bytes();
            // Bytes are decoded with the platform default charset, which is UTF-8 on Android.
            requestTask.result = new String(bytes);
            if (reponseCallBack != null)
              reponseCallBack.onSuccess(requestTask.result);
          }
        } else {
          if (reponseCallBack != null)
            reponseCallBack.onFailed(response.code(), response.body().string());
        }
      }

      @Override
      public void onFailure(Call call, IOException e) {
        // Connection and I/O failures carry no HTTP status, so they are reported with the fixed
        // code 400, which ZbjRequestQueue maps to its network-error result.
        if (reponseCallBack != null)
          reponseCallBack.onFailed(400, e.getMessage());
      }
    });
    return true;
  }


  /**
   * Form mode wins over isPost: when isForm is set the request is a multipart POST and jsonParams
   * is ignored.
   */
  private Request excuteRequest(ZbjBaseRequestTask requestTask) {
    Request newRequest = null;
    Request.Builder builder = new Request.Builder().url(requestTask.requestParams.url);
    if (requestTask.requestParams.isForm) {
      MultipartBody.Builder formBuilder = null;
      if (requestTask.requestParams.boundary != null) {
        // A caller-supplied boundary is used as given; otherwise OkHttp generates its own.
        formBuilder = new MultipartBody.Builder(requestTask.requestParams.boundary);
      }else{
        formBuilder = new MultipartBody.Builder();

      }
      formBuilder.setType(MultipartBody.FORM);
      if (requestTask.requestParams.formParams != null) {
        for (Map.Entry<String, Object> entry : requestTask.requestParams.formParams.entrySet()) {
          String key = entry.getKey();
          Object value = entry.getValue();
          if (value instanceof File) {
            File file = (File) value;
            MediaType MEDIA_TYPE_JPG = MediaType.parse("image/*");
            formBuilder.addFormDataPart(key, file.getName(), RequestBody.create(MEDIA_TYPE_JPG, file));
          } else {
            formBuilder.addFormDataPart(key, value.toString());
          }
        }
      }
      newRequest = builder
              .post(formBuilder.build())
              .build();
    } else {
      if (requestTask.requestParams.isPost) {
        if (requestTask.requestParams.jsonParams != null) {
          // A null MediaType means OkHttp adds no Content-Type header for the JSON text.
          RequestBody requestBody = RequestBody.create((MediaType) null, requestTask.requestParams.jsonParams);
          newRequest = builder.post(requestBody).build();
        } else {
          // A POST without jsonParams still sends an empty body, because OkHttp requires a body
          // for POST.
          RequestBody requestBody = RequestBody.create((MediaType) null, "");
          newRequest = builder.post(requestBody).build();
        }
      } else {
        newRequest = builder.get().build();
      }
    }
    return newRequest;
  }


  /**
   * Copies the stream into memory in 1024-byte chunks and decodes it; an exception while reading
   * yields null, and decodeByteArray also returns null for data it cannot decode.
   */
  private Bitmap createBitmap(InputStream inputStream) {
    Bitmap reBitmap = null;
    ByteArrayOutputStream outStream = new ByteArrayOutputStream();
    byte[] buffer = new byte[1024];
    int len = 0;
    try {
      while ((len = inputStream.read(buffer)) != -1) {
        outStream.write(buffer, 0, len);
      }
      outStream.close();
      inputStream.close();
      byte[] data = outStream.toByteArray();
      reBitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
    } catch (Exception e) {
    }
    return reBitmap;
  }
}
