/*
 * Storage permission callback for a mini program share that passes an image URL directly instead
 * of a downloaded file. Denial sends null to the activity and shows a toast about re-enabling the
 * permission. On grant, the share is attempted with the stored title, content, image URL and share
 * path.
 */
package com.alvatia.bundle_basic.web;

import com.telnoren.toolkit.ZbjToast;
import com.alvatia.bundle_share.ZBJShareUtils;

import me.weyye.hipermission.PermissionCallback;

class MiniProgramShareUrlPermissionCallback implements PermissionCallback {

    final BaseBridgeWebActivity activity;
    final String finalShareTitle;
    final String finalShareContent;
    final String finalImgUrl;
    final String sharePath;

    MiniProgramShareUrlPermissionCallback(final BaseBridgeWebActivity activity, final String str, final String str2, final String str3, final String str4) {
        this.activity = activity;
        this.finalShareTitle = str;
        this.finalShareContent = str2;
        this.finalImgUrl = str3;
        this.sharePath = str4;
    }

    @Override
    public void onDeny(String permission, int position) {
        activity.onReceiveValue(null);
        ZbjToast.show(activity, "存储权限已关闭，可以前往个人中心-设置-系统权限管理里重新开启相册权限");
    }

    @Override
    public void onGuarantee(String permission, int position) {
        try {
            // Share errors are reported to the user with a message.
            ZBJShareUtils.Companion.doMiniProgramShare(activity, finalShareTitle, finalShareContent, finalImgUrl, sharePath, activity, null);
        } catch (Exception e) {
            // The stack trace is printed before the failure toast, so the cause stays in the log
            // while the user sees only a retry hint.
            e.printStackTrace();
            ZbjToast.show(activity, "分享失败，请稍后重试");
        }
    }

    @Override
    public void onClose() {

    }

    @Override
    public void onFinish() {

    }
}
