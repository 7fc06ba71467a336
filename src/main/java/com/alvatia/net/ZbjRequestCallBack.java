/*
 * UI-side callbacks for one request; ZbjRequestQueue calls onRequestStart, onSuccess, onFailure
 * and retry with the holder.
 */
package com.alvatia.net;

public interface ZbjRequestCallBack {
  void onRequestStart(ZbjRequestHolder requestHolder);

  void onSuccess(ZbjRequestHolder requestHolder);

  void onFailure(ZbjRequestHolder requestHolder);

  void retry(ZbjRequestHolder requestHolder);

  void showProgress(ZbjRequestHolder requestHolder);

  void dismissProgress(ZbjRequestHolder requestHolder);
}
