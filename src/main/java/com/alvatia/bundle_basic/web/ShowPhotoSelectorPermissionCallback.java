/*
 * Storage permission callback that shows the activity's photoSeletorDialog once granted, and on
 * denial shows a toast and passes null to the activity. The dialog must already exist on the
 * activity by the time permission is granted.
 */
package com.alvatia.bundle_basic.web;

import com.telnoren.toolkit.ZbjToast;

import me.weyye.hipermission.PermissionCallback;

class ShowPhotoSelectorPermissionCallback implements PermissionCallback {

    final BaseBridgeWebActivity activity;

    ShowPhotoSelectorPermissionCallback(final BaseBridgeWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDeny(String permission, int position) {
        ZbjToast.show(activity,"存储权限已关闭，可以前往个人中心-设置-系统权限管理里重新开启相册权限");
        activity.onReceiveValue(null);
    }

    @Override
    public void onGuarantee(String permission, int position) {
        activity.photoSeletorDialog.show();
    }

    @Override
    public void onClose() {

    }

    @Override
    public void onFinish() {

    }
}
