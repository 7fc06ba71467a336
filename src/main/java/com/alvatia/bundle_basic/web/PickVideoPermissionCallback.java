/*
 * Storage permission callback that, once granted, opens the system picker on MediaStore's external
 * video collection, started for result with request code 4661. Denial shows a toast first and then
 * passes null to the activity.
 */
package com.alvatia.bundle_basic.web;

import android.content.Intent;
import android.provider.MediaStore;

import com.telnoren.toolkit.ZbjToast;

import me.weyye.hipermission.PermissionCallback;

class PickVideoPermissionCallback implements PermissionCallback {

    final BaseBridgeWebActivity activity;

    PickVideoPermissionCallback(final BaseBridgeWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDeny(String permission, int position) {
        ZbjToast.show(activity,"存储权限已关闭，可以前往个人中心-设置-系统权限管理里重新开启相册权限");
        activity.onReceiveValue(null);
    }

    @Override
    public void onGuarantee(String permission, int position) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        activity.startActivityForResult(intent, 4661);
    }

    @Override
    public void onClose() {

    }

    @Override
    public void onFinish() {

    }
}
