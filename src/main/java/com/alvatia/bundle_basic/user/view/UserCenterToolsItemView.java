/*
 * Builds one cell of the user-center tools grid from a config item and routes its click. initView
 * inflates a fresh layout on every call, so getItemView returns null until initView has run. A
 * null item yields an invisible placeholder with no icon, text or click handling; otherwise the
 * icon is loaded, the name set, and a tap logs the click and calls itemClick, which opens either a
 * typed target or the web bundle.
 */
package com.alvatia.bundle_basic.user.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnoren.lite.R;
import com.telnoren.platform.container.ZbjContainer;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjStringUtils;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.bundle_basic.user.model.UserCenterConfigReponse;
import com.alvatia.config.ClickElement;
import com.alvatia.utils.common.ZbjCommonUtils;

/**
 * 登陆后  功能item
 */
public class UserCenterToolsItemView {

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

    public UserCenterToolsItemView(Context context) {
        this.context = context;
    }

    /**
     * 页面初始化
     *
     * @param buttonInfo
     */
    public void initView(final UserCenterConfigReponse.UserCenterItem buttonInfo) {
        // Inflated without a parent, so layout params are set explicitly on the next line.
        itemView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.user_center_tools_item, null);
        // Weight 1 on every cell makes the cells of a row share its width equally.
        itemView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        ImageView imageView = (ImageView) itemView.findViewById(R.id.tools_item_imageview);
        TextView textView = (TextView) itemView.findViewById(R.id.tools_item_text);
        if (buttonInfo == null) {
            // 空位占位，保持每行等宽
            itemView.setVisibility(View.INVISIBLE);
            // Returns before any image, text or listener is set, so a placeholder cell does
            // nothing when tapped.
            return;
        } else {
            itemView.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.VISIBLE);
        }

        ZbjImageCache.getInstance().downloadImage(imageView, buttonInfo.getIcon(), 0);
        // The "" + concatenation turns a null name into the text "null".
        textView.setText("" + buttonInfo.getItemName());
        itemView.setOnClickListener(v -> {
            // The click is logged with the item name before navigating.
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("commonFuntion",buttonInfo.getItemName()));
            itemClick(buttonInfo);
        });
    }

    /**
     * 点击事件处理
     *
     * @param buttonInfo
     */
    public void itemClick(UserCenterConfigReponse.UserCenterItem buttonInfo) {

        // A non-empty urlType is parsed to an int and passed with the link URL to
        // openOtherAvtivity; an empty or null one opens the link in the web bundle instead.
        if (!TextUtils.isEmpty(buttonInfo.getUrlType())) {
            ZbjCommonUtils.Companion.openOtherAvtivity(context, ZbjStringUtils.parseInt(buttonInfo.getUrlType()), buttonInfo.getLinkUrl(), false);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("url", buttonInfo.getLinkUrl());
            ZbjContainer.getInstance().goBundle(context, "web", bundle);
        }
    }

}
