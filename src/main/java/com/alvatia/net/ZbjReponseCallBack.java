package com.alvatia.net;

import android.graphics.Bitmap;

/**
 * What ZbjRequestClient reports about one request: its start, then the body text (or the decoded
 * image for image requests), or the failure with the HTTP code (400 for transport errors).
 */
public interface ZbjReponseCallBack {

  void onStart(ZbjBaseRequestTask task);

  void onSuccess(String result);

  void onBitmapSuccess(Bitmap bitmap);

  void onFailed(int errorCode, String msg);
}
