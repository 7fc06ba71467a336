/*
 * Upload listener that reports a finished photo upload back to the page. On success it calls the
 * JavaScript function named by photoUploadFunctionName with the returned key, then hides the
 * loading view.
 */
package com.alvatia.bundle_basic.web;

import com.alvatia.bundle_order.utils.PhotoUploadTools;

import org.json.JSONObject;

class PhotoUploadResultListener implements PhotoUploadTools.PhotoUploadListener {

    final BaseBridgeWebActivity activity;

    PhotoUploadResultListener(final BaseBridgeWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUploadSuccess(String qnkey) {
        // JSONObject.quote wraps the key in quotes and escapes it, so for key k1 the script
        // becomes name("k1").
        activity.webView.loadUrl("javascript:" + activity.photoUploadFunctionName + "(" + JSONObject.quote(qnkey) + ")");
        activity.hideLoading();
    }


    //失败

    @Override
    public void onUploadFailed(String response) {
        activity.hideLoading();
    }


    //监听上传进度

    @Override
    public void onUpdateProgress(double percent) {

    }
}
