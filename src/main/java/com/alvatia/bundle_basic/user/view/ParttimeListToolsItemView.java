/*
 * Holds a Context and opens a user-center item's content link in the "web" container bundle when
 * itemClick is called.
 */
package com.alvatia.bundle_basic.user.view;

import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.telnoren.platform.container.ZbjContainer;
import com.alvatia.bundle_basic.user.model.ParttimeUserCenterConfigReponse;

/**
 * 登陆后  功能item
 */
public class ParttimeListToolsItemView {

    /**
     * context
     */
    private final Context context;
    /**
     * 父布局
     */
    private LinearLayout itemView;

    public LinearLayout getItemView() {
        return itemView;
    }

    public ParttimeListToolsItemView(Context context) {
        this.context = context;
    }

    /**
     * 页面初始化
     *
     * @param buttonInfo
     */
    public void initView(final ParttimeUserCenterConfigReponse.UserCenterItem buttonInfo) {
    }

    /**
     * 点击事件处理
     *
     * @param buttonInfo
     */
    public void itemClick(ParttimeUserCenterConfigReponse.UserCenterItem buttonInfo) {
        Bundle bundle = new Bundle();
        // The link goes under the "url" key, as in the other "web" launches here; buttonInfo must
        // be non-null since its getter is called directly.
        bundle.putString("url", buttonInfo.getContentLinkUrl());
        ZbjContainer.getInstance().goBundle(context, "web", bundle);
    }

}
