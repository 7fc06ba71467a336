/*
 * Storage permission callback that saves the current web view through ZbjCommonUtils once granted.
 * Grant, denial, close and finish all hide the loading view, so it is cleared whichever way the
 * permission request ends. Denial also passes null to the activity and shows a toast.
 */
package com.alvatia.bundle_basic.web;

import com.telnoren.toolkit.ZbjToast;
import com.alvatia.utils.common.ZbjCommonUtils;

import me.weyye.hipermission.PermissionCallback;

class SaveWebViewPermissionCallback implements PermissionCallback {

    final BaseBridgeWebActivity activity;

    SaveWebViewPermissionCallback(final BaseBridgeWebActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClose() {
        activity.hideLoading();
    }

    @Override
    public void onFinish() {
        activity.hideLoading();
    }

    @Override
    public void onDeny(String permission, int position) {
        activity.onReceiveValue(null);
        ZbjToast.show(activity,"存储权限已关闭，可以前往个人中心-设置-系统权限管理里重新开启相册权限");
        activity. hideLoading();
    }

    @Override
    public void onGuarantee(String permission, int position) {
        ZbjCommonUtils.Companion.saveWebview(activity.webView);
        activity.hideLoading();
    }
}
