/*
 * Card with a fixed recommended-cases heading, showing one row per case from a JSON array. Each
 * row has a 60dp cover image, a title and a view-count line. Tapping a row opens the
 * "shopcase_detail" page from the top activity through the app container, with the case id as the
 * long extra "directoryId". loadData removes old rows first, so the card can be rebound.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.view;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.tencent.qcloud.tim.uikit.R;
import com.telnoren.platform.container.ZbjContainer;
import com.telnoren.toolkit.ZbjConvertUtils;
import com.telnoren.toolkit.ZbjStringUtils;
import com.telnoren.toolkit.cache.ZbjImageCache;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MessageCaseListView extends FrameLayout {
    private LinearLayout layoutServices;
    private TextView tvTitle;
    public MessageCaseListView(Context context) {
        super(context);
        initView();
    }

    public MessageCaseListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MessageCaseListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.view_service_list_card, this);
        layoutServices = (LinearLayout) findViewById(R.id.layout_services);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvTitle.setText("为你推荐-案例");
    }

    /**
     * Each entry's "info" object is read inside its own try, so a malformed entry is printed and
     * skipped while the other entries still appear.
     */
    public void loadData(final JSONArray data, boolean isBuyer) {
        layoutServices.removeAllViews();
        for (int i = 0; i < data.length(); i++) {
            try {
                JSONObject object = data.getJSONObject(i).getJSONObject("info");
                View view = View.inflate(getContext(), R.layout.view_list_case, null);
                QMUIRadiusImageView2 ivProductFace = view.findViewById(R.id.iv_case_face);
                TextView tvTitle = (TextView) view.findViewById(R.id.tv_case_title);
                TextView tvHot = (TextView) view.findViewById(R.id.tv_hot);
                // Loads the cover center-cropped to a 60dp square, converted to pixels for this
                // screen, with the default cover drawable passed in.
                ZbjImageCache.getInstance().downloadImage2BySizeCenterCrop(ivProductFace, object.optString("image"), ZbjConvertUtils.dip2px(getContext(), 60.0F), ZbjConvertUtils.dip2px(getContext(), 60.0F), R.drawable.default_cover_image);
                tvTitle.setText(object.optString("title"));
                // views is read with optString, so a missing value leaves just the label.
                tvHot.setText("热度：" + object.optString("views"));
                view.setOnClickListener(v -> {
                    try {
                        Bundle bundle = new Bundle();
                        // Prefers a non-empty "Id", otherwise the lowercase "id". If neither
                        // exists, the bundle has no directoryId, but the page is still opened.
                        if (object.has("Id") && !object.getString("Id").isEmpty()) {
                            bundle.putLong("directoryId", ZbjStringUtils.parseLong(object.getString("Id")));
                        } else if (object.has("id")) {
                            bundle.putLong("directoryId", ZbjStringUtils.parseLong(object.getString("id")));
                        }
                        // Navigates from whichever activity is on top, not from this view's own
                        // context.
                        ZbjContainer.getInstance().goBundle(ZbjContainer.getInstance().getTopActivity(), "shopcase_detail", bundle);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                });
                layoutServices.addView(view);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
