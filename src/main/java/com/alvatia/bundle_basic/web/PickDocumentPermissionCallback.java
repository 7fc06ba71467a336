/*
 * Storage permission callback that opens the system document picker. On grant it parses params as
 * JSON, stores its "ODCallback" value in the activity's fileUploadFunctionName, and launches
 * ACTION_OPEN_DOCUMENT for any openable type with request code 10002. On denial the activity
 * receives null and a toast is shown.
 */
package com.alvatia.bundle_basic.web;

import android.content.Intent;

import com.telnoren.toolkit.ZbjToast;

import me.weyye.hipermission.PermissionCallback;

import org.json.JSONObject;

class PickDocumentPermissionCallback implements PermissionCallback {

    final BaseBridgeWebActivity activity;
    final String params;

    PickDocumentPermissionCallback(final BaseBridgeWebActivity activity, final String params) {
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
            // The name is stored before the picker starts, so it is set before any result comes
            // back. Bad JSON throws first, and then nothing is launched.
            activity.fileUploadFunctionName=jsonObject.optString("ODCallback");
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.setType("*/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            activity.startActivityForResult(intent, 10002);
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
