/*
 * Glide target that receives a downloaded image file and, if it exists on disk, passes its path
 * with the stored title, content and link to doWechatShare. Unlike the mini program target, it
 * shares right away without a permission dialog. A missing file ends the flow without any message.
 */
package com.alvatia.bundle_basic.web;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.alvatia.bundle_share.ZBJShareUtils;

import java.io.File;

class WechatShareImageTarget extends CustomTarget<File> {

    final BaseBridgeWebActivity activity;
    final String title;
    final String content;
    final String url;

    WechatShareImageTarget(final BaseBridgeWebActivity activity, final String str, final String str2, final String str3) {
        this.activity = activity;
        this.title = str;
        this.content = str2;
        this.url = str3;
    }

    @Override
    public void onResourceReady(File resource, Transition<? super File> transition) {
        if (resource.exists()) {
            ZBJShareUtils.Companion.doWechatShare(activity,title, content, resource.getPath(), url, null,null);
        }
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {

    }
}
