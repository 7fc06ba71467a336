/*
 * Glide target that receives a downloaded image file for a mini program share. When the file is
 * ready and exists on disk, it shows a dialog explaining why storage access is requested. Pressing
 * its single button starts a storage write permission check, whose callback performs the share,
 * and then closes the dialog.
 */
package com.alvatia.bundle_basic.web;

import android.Manifest;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import java.io.File;

import me.weyye.hipermission.HiPermission;

class MiniProgramShareImageTarget extends CustomTarget<File> {

    final BaseBridgeWebActivity activity;
    final String finalShareTitle;
    final String finalShareContent;
    final String sharePath;

    MiniProgramShareImageTarget(final BaseBridgeWebActivity activity, final String str, final String str2, final String str3) {
        this.activity = activity;
        this.finalShareTitle = str;
        this.finalShareContent = str2;
        this.sharePath = str3;
    }

    @Override
    public void onResourceReady(File resource, Transition<? super File> transition) {
        // If the file is missing, no dialog appears and the share does not happen.
        if (resource.exists()) {
            new QMUIDialog.MessageDialogBuilder(activity)
                    .setMessage("八戒兼职需要申请你的存储权限，以便你在更换头像、发布笔记、评论、举报、进行意见反馈、沟通中发送文件、交稿时上传文件时，使用照片、视频的取用与上传。")
                    .addAction(new QMUIDialogAction("知道了", (dialog, index) -> {
                        HiPermission.create(activity)
                                .checkSinglePermission(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                        new MiniProgramShareFilePermissionCallback(this, finalShareTitle, finalShareContent, resource, sharePath));
                        // Dismissal comes after the permission check has started, and any
                        // exception while dismissing is ignored so it cannot stop the flow.
                        try {
                            dialog.dismiss();
                        } catch (Exception e) {

                        }
                    }))
                    .create(com.telnoren.base.R.style.QMUI_Dialog)
                    .show();
        }
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {

    }
}
