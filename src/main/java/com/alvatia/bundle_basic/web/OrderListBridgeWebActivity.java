/*
 * Order-tracking web page built on BaseBridgeWebActivity. onCreate installs a URL interceptor that
 * keeps the login page and the employee order list page in this view and forwards every other URL
 * to the ten_order_web bundle. handleWeb parses JSON messages from the page. It either hands a
 * result to a callback waiting under a token or runs a named command. The native_order command
 * opens the native order detail and marks callback_code, so that the next onResume calls the
 * page's ODCallback function once.
 */
package com.alvatia.bundle_basic.web;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import com.telnoren.platform.container.ZbjContainer;
import com.alvatia.bundle_order.proxy.OrderInfoProxy;
import com.alvatia.config.Config;
import com.alvatia.log.ZbjLog;
import com.alvatia.utils.FileUri2PathUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 订单跟踪列表
 */
public class OrderListBridgeWebActivity extends BaseBridgeWebActivity {

    /**
     * Set when a native_order message arrives. onResume clears callback_code after running the
     * ODCallback function once.
     */
    private final int CALLBACK_SKIP_NATIVE_ORDER = 1;

    /**
     * 进入订单跟踪的方法
     */
    private String skipNativeOrderFunctionName;

    /**
     * 0 means no callback is pending; onResume acts only on CALLBACK_SKIP_NATIVE_ORDER.
     */
    private int callback_code = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mWebProxy.setJWebInterceptListener(url -> {
            // String.replace changes every "https" to "http", so an https address still matches
            // the prefixes when Config.WAP_URL is written with http.
            String tempUrl = url.replace("https", "http");
            if (url.startsWith(Config.WAP_URL + "login/app2login") || url.startsWith(Config.WAP_URL + "taskh5/v/employee-order-list/index?is-for-fast=true#/")
                    || tempUrl.startsWith(Config.WAP_URL + "login/app2login") || tempUrl.startsWith(Config.WAP_URL + "taskh5/v/employee-order-list/index?is-for-fast=true#/")) {
                // The two listed pages are not forwarded, and the listener returns false for them.
                return false;
            }
            Bundle bundle = new Bundle();
            bundle.putString("url", url);
            bundle.putBoolean("isbreak", false);
            // Any other URL opens in the ten_order_web bundle with isbreak false, and returning
            // true marks it as taken over.
            ZbjContainer.getInstance().goBundle(this, "ten_order_web", bundle);

            return true;
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        switch (callback_code) {
            case CALLBACK_SKIP_NATIVE_ORDER:
                webView.loadUrl("javascript:" + skipNativeOrderFunctionName + "()");
                // Resetting to 0 stops the JavaScript call from repeating on later resumes.
                callback_code = 0;
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // picUpload's album pick or camera photo and fileUpload's file go on to the upload
        if (requestCode == 94 && photoUploadTools != null && data != null && data.getExtras() != null) {
            uploadAlbumPick(data);
        } else if (requestCode == 93 && resultCode == Activity.RESULT_OK && photoUploadTools != null) {
            // This branch takes the photo from getImgPath() and does not read the result Intent,
            // so a null data still uploads.
            photoUploadTools.upload2Qiniu(getImgPath());
        } else if (requestCode == REQUESTCODE_UPLOAD_FILE && resultCode == Activity.RESULT_OK && data != null) {
            // The returned content URI is turned into a file path before the upload.
            uploadFile(FileUri2PathUtils.getPath(this, data.getData()));
        }
    }

    @Override
    public void handleWeb(String msg) {
        try {
            JSONObject jsonObject = new JSONObject(msg);

            String token = jsonObject.optString("token", "");
            String name = jsonObject.optString("name", "");
            if ("".equals(name)) { // 如果没有name参数，则直接获取ret
                try {
                    String ret = jsonObject.optString("ret", "");
                    Bundle bundle = new Bundle();
                    bundle.putString("ret", ret);
                    Message message = new Message();
                    message.setData(bundle);
                    // Any exception from looking up the token's callback or running it is dropped
                    // by the inner catch. This includes a token with no registered callback.
                    callbacks.get(token).handleMessage(message);
                } catch (Exception ex) {
                }
            } else {
                // getJSONObject throws when "param" is absent. So every named message, even exit,
                // needs a param object, or it is only logged by the outer catch.
                JSONObject par = jsonObject.getJSONObject("param");
                // The first three names match regardless of case; the later ones must match
                // exactly.
                if ("topBarShowMore".equalsIgnoreCase(name)) {
                    menuFunctionName = par.optString("callByNativeTopBarShowMore");
                    isWebMore = true;
                } else if ("hideNavigationBar".equalsIgnoreCase(name)) {
                    titleView.setVisibility(View.GONE);
                } else if ("showNavigationBar".equalsIgnoreCase(name)) {
                    titleView.setVisibility(View.VISIBLE);
                    if (par.optBoolean("isNativeMore")) {
                        titleView.getMoreView().setVisibility(View.VISIBLE);
                    } else {
                        titleView.getMoreView().setVisibility(View.GONE);
                    }
                } else if ("exit".equals(name)) {
                    finish();
                } else if ("native_order".equals(name)) {
                    skipNativeOrderFunctionName = par.optString("ODCallback");
                    String taskId = par.optString("taskId", "");
                    OrderInfoProxy proxy = new OrderInfoProxy();
                    proxy.goOrderDetail(taskId);
                    // callback_code is set after the detail is started, so the stored ODCallback
                    // name runs on the following onResume.
                    callback_code = CALLBACK_SKIP_NATIVE_ORDER;
                } else if ("goToDetail".equals(name)) {
                    // goToDetail receives the param's "url" value, or "" when it is missing.
                    String taskId = par.optString("url", "");
                    goToDetail(taskId);
                }
            }
        } catch (JSONException e) {
            ZbjLog.e("Bridge", e.toString());
        }
    }
}
