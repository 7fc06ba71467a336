/*
 * Storage permission callback used after an image file has been downloaded for a mini program
 * share. On denial the activity receives a null value and a toast explains how to turn the
 * permission back on. On grant, the downloaded file's path is shared with the stored title,
 * content and share path.
 */
package com.alvatia.bundle_basic.web;

import com.telnoren.toolkit.ZbjToast;
import com.alvatia.bundle_share.ZBJShareUtils;

import java.io.File;

import me.weyye.hipermission.PermissionCallback;

class MiniProgramShareFilePermissionCallback implements PermissionCallback {
    final MiniProgramShareImageTarget target;
    final String finalShareTitle;
    final String finalShareContent;
    final File resource;
    final String sharePath;

    MiniProgramShareFilePermissionCallback(final MiniProgramShareImageTarget target, final String str, final String str2, final File file, final String str3) {
        this.target = target;
        this.finalShareTitle = str;
        this.finalShareContent = str2;
        this.resource = file;
        this.sharePath = str3;
    }

    @Override
    public void onDeny(String permission, int position) {
        target.activity.onReceiveValue(null);
        ZbjToast.show(target.activity, "存储权限已关闭，可以前往个人中心-设置-系统权限管理里重新开启相册权限");
    }

    @Override
    public void onGuarantee(String permission, int position) {
        try {
            // Any exception from the share call is caught here without a message to the user.
            ZBJShareUtils.Companion.doMiniProgramShare(target.activity, finalShareTitle, finalShareContent, resource.getPath(), sharePath, target.activity, null);
        } catch (Exception e) {

        }
    }

    @Override
    public void onClose() {

    }

    @Override
    public void onFinish() {

    }
}
