/*
 * Sends each ZbjRequestHolder through ZbjRequestClient and turns the raw outcome into resultCode,
 * result, errMsg and data on the holder. Success and failure are both recorded through
 * RemoteFuncUtils. The data callbacks and the UI callback are then posted to the main thread
 * through one Handler, so listeners never run on OkHttp's callback thread. A failure whose result
 * is the network-error message and whose retry flag is set goes to retry instead of onFailure.
 */
package com.alvatia.net;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.telnoren.toolkit.ZbjJSONHelper;

import okhttp3.OkHttpClient;

/**
 * 网路请求队列
 */
public class ZbjRequestQueue {
  /**
   * 请求客户端
   */
  private ZbjRequestClient mZbjRequestClient;

  /**
   * Bound to the main Looper, so every posted callback runs on the UI thread whatever thread the
   * response arrives on.
   */
  private Handler handler = new Handler(Looper.getMainLooper());

  /**
   * @param caches 默认缓存路径
   */
  public ZbjRequestQueue(String caches) {
    mZbjRequestClient = new ZbjRequestClient(caches);
  }

  public ZbjRequestQueue(OkHttpClient okHttpClient) {
    mZbjRequestClient = new ZbjRequestClient(okHttpClient);
  }

  public OkHttpClient getOkHttpClient() {
    return mZbjRequestClient.getOkHttpClient();
  }

  public boolean doRequest(final ZbjRequestHolder requestHolder) {
    if (mZbjRequestClient == null) return false;
    mZbjRequestClient.doRequest(requestHolder, new ZbjReponseCallBack() {
      @Override
      public void onStart(ZbjBaseRequestTask task) {
        // Fires on the thread that called doRequest, before the request is enqueued.
        onRequestStart(requestHolder);
      }

      @Override
      public void onSuccess(String result) {
        ZbjResponse reponse = null;
        if (requestHolder.uiCallBack != null) {
          // Parses requestHolder.result, which ZbjRequestClient set to the same text as result,
          // into the type given by uiCallBack.
          reponse = (ZbjResponse) ZbjJSONHelper.jsonToObject(requestHolder.result, requestHolder.uiCallBack.getGenericType());
        }
        boolean isSetSuccess = true;
        // A missing parsed response counts as failure: resultCode becomes 3 unless it is already
        // non-zero, and result keeps the raw text or becomes empty.
        if (reponse == null) {
          if (requestHolder.resultCode == 0) {
            requestHolder.resultCode = 3;
          }
          if (requestHolder.result == null) {
            if (result != null) {
              requestHolder.result = result;
            } else {
              requestHolder.result = "";
            }
          }
          isSetSuccess = false;
        } else {
          // A response that reports a data error also fails, with resultCode 4, the response kept
          // in data and its error message in result as text, so a null message becomes "null".
          if (reponse.isDataError()) {
            requestHolder.resultCode = 4;
            requestHolder.result = "" + reponse.getZbjErrMsg();
            requestHolder.data = reponse;
            isSetSuccess = false;
          }
        }
        if (isSetSuccess) {
          requestHolder.data = reponse;
          requestHolder.resultCode = 0;
          onRequestSuccess(requestHolder);
        } else {
          // On failure errMsg takes the same text as result, and httpFail later forwards it.
          requestHolder.errMsg = requestHolder.result;
          onRequestFailed(requestHolder);
        }
      }

      @Override
      public void onBitmapSuccess(Bitmap bitmap) {
        ZbjResponse reponse = createBitmap(bitmap);
        requestHolder.result = "image";
        requestHolder.data = reponse;
        requestHolder.resultCode = 0;
        onRequestSuccess(requestHolder);
      }

      @Override
      public void onFailed(int errorCode, String msg) {
        // Example: status 401 or 600 gives resultCode 6, the transport failure code 400 gives 1,
        // and any other status such as 500 gives 7; errMsg keeps the server body or exception
        // message.
        if (errorCode == 600 || errorCode == 401) {
          requestHolder.resultCode = 6;
          requestHolder.result = "密钥过期";
        } else if (errorCode == 400) {
          requestHolder.resultCode = 1;
          requestHolder.result = "网络出问题了，请检查网络";
        } else {
          requestHolder.resultCode = 7;
          requestHolder.result = "网络出问题了，请检查网络";
        }
        requestHolder.errMsg = msg;
        onRequestFailed(requestHolder);
      }
    });
    return true;
  }



  /**
   * Wraps a decoded bitmap in a ZbjResponse that never reports a data error, so image replies take
   * the success path even when the bitmap is null.
   */
  private ZbjResponse createBitmap(final Bitmap bitmap) {
    ZbjResponse zbjResponse = new ZbjResponse() {
      @Override
      public boolean isDataError() {
        return false;
      }

      @Override
      public String getZbjErrMsg() {
        return null;
      }
    };
    zbjResponse.setBitmap(bitmap);
    return zbjResponse;

  }


  public void onRequestStart(final ZbjRequestHolder requestHolder) {
    // Records the start time in milliseconds before the UI callback is told.
    requestHolder.startTime = System.currentTimeMillis();
    final ZbjRequestCallBack callBack = requestHolder.ui;
    if (callBack != null)
      callBack.onRequestStart(requestHolder);
  }

  public void onRequestSuccess(final ZbjRequestHolder requestHolder) {
    final ZbjRequestCallBack callBack = requestHolder.ui;
    // Order: the monitor record first, then the data callbacks, then the UI onSuccess; all posts
    // go to the same main-thread queue, so listeners see them in that order.
    remoteRecordHttpSuccess(requestHolder);
    notificationUIAndController(requestHolder);
    if (callBack != null)
      handler.post(new Runnable() {
        public void run() {
          callBack.onSuccess(requestHolder);
        }
      });
  }

  /**
   * With resultCode 6 only bsCallBack is told, and it gets null data; otherwise bsCallBack and
   * then uiCallBack receive the code, data and result.
   */
  private void notificationUIAndController(final ZbjRequestHolder requestHolder) {
    // 密钥过期时只通知 bsCallBack，且不带数据
    if (requestHolder.resultCode == 6) {
      if (requestHolder.bsCallBack != null)

        handler.post(new Runnable() {
          public void run() {
            requestHolder.bsCallBack.onComplete(requestHolder.resultCode,
                    null, requestHolder.result);
          }
        });
      return;
    }
    if (requestHolder.bsCallBack != null)
      handler.post(new Runnable() {
        @Override
        public void run() {
          requestHolder.bsCallBack.onComplete(requestHolder.resultCode, requestHolder.data, requestHolder.result);
        }
      });
    if (requestHolder.uiCallBack != null)
      handler.post(new Runnable() {
        @Override
        public void run() {
          requestHolder.uiCallBack.onComplete(requestHolder.resultCode, requestHolder.data, requestHolder.result);
        }
      });
  }

  public void onRequestFailed(final ZbjRequestHolder requestHolder) {
    final ZbjRequestCallBack callBack = requestHolder.ui;
    // With RSA encryption a resultCode of 6 becomes 1 before anyone is notified, so RSA requests
    // never reach the resultCode 6 branch of notificationUIAndController.
    if (requestHolder.encryptType == ZbjBaseRequestTask.ENCRYPT_RSA) {
      if (requestHolder.resultCode == 6) {
        requestHolder.resultCode = 1;
      }
    }
    remoteRecordHttpFail(requestHolder);
    notificationUIAndController(requestHolder);
    // Retry and onFailure exclude each other: the UI gets retry only for the network-error message
    // with retry set, and onFailure otherwise; the data callbacks run in both cases.
    if (requestHolder.result == "网络出问题了，请检查网络" && requestHolder.retry) {
      if (callBack != null)
        handler.post(new Runnable() {
          @Override
          public void run() {
            callBack.retry(requestHolder);

          }
        });

    } else {
      if (callBack != null)
        handler.post(new Runnable() {
          @Override
          public void run() {
            callBack.onFailure(requestHolder);

          }
        });
    }
  }

  /**
   * 记录接口请求开始信息
   */
  private void remoteRecordHttpStart(ZbjRequestHolder requestHolder) {
    try {
      // Passes the original JSON parameters from initRequestParams rather than the current
      // requestParams.
      RemoteFuncUtils.httpStart(requestHolder, requestHolder.requestParams.url, requestHolder.initRequestParams.jsonParams);
    } catch (Exception e) {
    }
  }

  /**
   * 记录接口成功信息
   */
  private void remoteRecordHttpSuccess(ZbjRequestHolder requestHolder) {
    try {
      RemoteFuncUtils.httpSuccess(requestHolder, requestHolder.result);
    } catch (Exception e) {
    }
  }

  /**
   * 记录接口失败信息
   */
  private void remoteRecordHttpFail(ZbjRequestHolder requestHolder) {
    try {
      // errMsg is set before onRequestFailed runs, so the monitor receives the server body, the
      // exception message or the parsed error text.
      RemoteFuncUtils.httpFail(requestHolder, requestHolder.errMsg);
    } catch (Exception e) {
    }
  }
}
