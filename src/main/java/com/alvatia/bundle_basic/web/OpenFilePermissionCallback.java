/*
 * Storage permission callback that opens a file viewer screen. On grant, params is parsed as JSON,
 * its "url" field is copied into a Bundle, and WebViewFileActivity is started with it. On denial
 * the activity receives null and a toast is shown.
 */
package com.alvatia.bundle_basic.web;

import android.content.Intent;
import android.os.Bundle;

import com.telnoren.toolkit.ZbjToast;

import me.weyye.hipermission.PermissionCallback;

import org.json.JSONObject;

class OpenFilePermissionCallback implements PermissionCallback {

    final BaseBridgeWebActivity activity;
    final String params;

    OpenFilePermissionCallback(final BaseBridgeWebActivity activity, final String params) {
        this.activity = activity;
        this.params = params;
    }

    @Override
    public void onDeny(String permission, int position) {
        activity.onReceiveValue(null);
        ZbjToast.show(activity,"存储权限已关闭，可以前往个人中心-设置-系统权限管理里重新开启相册权限");
    }

    @Override
    public void onGuarantee(String permission, int position) {
        try {
            JSONObject jsonObject=new JSONObject(params);
            // A missing "url" key still starts the viewer, because optString does not throw. Only
            // unparsable JSON stops the launch, and that is caught without notice.
            String url=jsonObject.optString("url");
            Bundle bundle=new Bundle();
            bundle.putString("url",url);
            Intent intent=new Intent(activity, WebViewFileActivity.class);
            intent.putExtras(bundle);
            activity.startActivity(intent);
        }catch (Exception e){

        }
    }

    @Override
    public void onClose() {

    }

    @Override
    public void onFinish() {

    }
}
