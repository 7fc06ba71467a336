/*
 * Lists services in a chat card. loadData clears the container, then handles each array element
 * that has an info object: it inflates a row with an image, a title and a role-colored price,
 * attaches a tap that opens the service page, and appends the row. Elements without info are
 * skipped.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.telnoren.platform.container.ZbjContainer;
import com.telnoren.toolkit.ZbjConvertUtils;
import com.telnoren.toolkit.ZbjStringUtils;
import com.telnoren.toolkit.cache.ZbjImageCache;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MessageServiceListView extends FrameLayout {
    private LinearLayout layoutServices;

    public MessageServiceListView(Context context) {
        super(context);
        initView();
    }

    public MessageServiceListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MessageServiceListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.view_service_list_card, this);
        layoutServices = findViewById(R.id.layout_services);
    }

    /**
     * Clearing first keeps rows from piling up when the same view is loaded again. An element that
     * is not a JSON object throws a JSONException, which is caught and printed and ends the loop;
     * rows already added stay.
     */
    public void loadData(final JSONArray data, boolean buyerOrSvr) {
        try {
            layoutServices.removeAllViews();
            for (int i = 0; i < data.length(); i++) {
                JSONObject jsonObject = data.getJSONObject(i).optJSONObject("info");
                if (jsonObject == null) {
                    continue;
                }
                // Each row is inflated without a parent and added at the end of its pass, so rows
                // appear in array order.
                View viewServie = inflate(getContext(), R.layout.view_list_service, null);
                QMUIRadiusImageView2 iv_service_face = viewServie.findViewById(R.id.iv_service_face);
                TextView tv_service_title = viewServie.findViewById(R.id.tv_service_title);
                TextView tv_price = viewServie.findViewById(R.id.tv_price);
                if (TUIKitConfigs.getConfigs().isBuyer()) {
                    tv_price.setTextColor(Color.parseColor("#ff6900"));
                } else {
                    tv_price.setTextColor(Color.parseColor("#2d68ea"));
                }
                // The service image is requested as a 60dp square, center-cropped, with the
                // default cover as placeholder.
                ZbjImageCache.getInstance().downloadImage2BySizeCenterCrop(iv_service_face, jsonObject.optString("image"),
                        ZbjConvertUtils.dip2px(getContext(), 60f), ZbjConvertUtils.dip2px(getContext(), 60f), R.drawable.default_cover_image);
                tv_service_title.setText(jsonObject.optString("title"));
                // An empty price shows a fixed quote-on-request label. A price that parses to zero
                // from the configured shop's userId shows a fixed from-30 label. Otherwise price
                // 120 with unit "hour" shows "¥120/hour", and without a unit "¥120".
                if (!TextUtils.isEmpty(jsonObject.optString("price"))) {
                    String price = jsonObject.optString("price");
                    if (ZbjStringUtils.parseDouble(price) == 0 && TUIKitConfigs.getConfigs().getZmnShopId().equals(jsonObject.optString("userId"))) {
                        tv_price.setText("¥30/起");
                    } else {
                        if (jsonObject.has("unit") && !TextUtils.isEmpty(jsonObject.optString("unit"))) {
                            tv_price.setText("¥" + price + "/" + jsonObject.optString("unit"));
                        } else {
                            tv_price.setText("¥" + price);
                        }
                    }

                } else {
                    tv_price.setText("需服务商报价");
                }
                viewServie.setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    // serviceId comes from "Id" when it is present and non-empty, otherwise from
                    // "id". With neither key, the service page opens with no serviceId in the
                    // bundle.
                    if (jsonObject.has("Id") && !TextUtils.isEmpty(jsonObject.optString("Id"))) {
                        bundle.putString("serviceId", jsonObject.optString("Id"));
                    } else if (jsonObject.has("id")) {
                        bundle.putString("serviceId", jsonObject.optString("id"));
                    }
                    ZbjContainer.getInstance().goBundle(ZbjContainer.getInstance().getTopActivity(), "service", bundle);

                });
                layoutServices.addView(viewServie);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
