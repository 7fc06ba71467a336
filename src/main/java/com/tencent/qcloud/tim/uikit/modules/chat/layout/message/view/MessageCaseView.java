/*
 * Renders a case card from a JSON message, with a title, a cover image and a shop or brand name,
 * and makes the whole card open a case detail screen. initView inflates the layout once per
 * construction, caches the child views, computes the image size in pixels and picks the type badge
 * background from the global buyer flag. loadData then fills those cached views from the "info"
 * object each time a message is bound, so one view can be reused for different messages. Rebinding
 * replaces the click listener, or clears it when "info" is absent.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.telnoren.platform.container.ZbjContainer;
import com.telnoren.toolkit.ZbjConvertUtils;
import com.telnoren.toolkit.ZbjStringUtils;
import com.telnoren.toolkit.cache.ZbjImageCache;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageCaseView extends FrameLayout {
    /**
     * Square target size, in pixels, for the downloaded cover. It is set once in initView from 250
     * dp so it follows screen density, e.g. 500 px at a density of 2.
     */
    private int imgSize = 0;
    private ImageView ivImg;
    private TextView tvTitle;
    private TextView tvShopName;
    public MessageCaseView(@NonNull Context context) {
        super(context);
        initView();
    }

    public MessageCaseView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MessageCaseView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        View.inflate(getContext(), R.layout.view_case_card, this);

        ivImg = findViewById(R.id.ivImg);

        tvTitle = findViewById(R.id.tvTitle);
        tvShopName = findViewById(R.id.tvShopName);

        TextView tvType = findViewById(R.id.tvType);
        imgSize = ZbjConvertUtils.dip2px(getContext(), 250);
        // The badge style comes from the process-wide config at construction, not from the isBuyer
        // argument later passed to loadData.
        if (TUIKitConfigs.getConfigs().isBuyer()) {
            tvType.setBackgroundResource(R.drawable.bg_ff6830_ff9c54_gradient_lr);
        } else {
            tvType.setBackgroundResource(R.drawable.bg_im_card_svr_left_top);
        }
    }

    public void loadData(JSONObject json, boolean isBuyer) {
        try {
            // Without "info", the view is reset to empty content and has no click action.
            if (!json.has("info")) {
                tvTitle.setText("");
                tvShopName.setText("");
                ivImg.setImageResource(R.drawable.default_cover_image);
                setOnClickListener(null);
                return;
            }
            JSONObject jsonObject = json.getJSONObject("info");
            tvTitle.setText(jsonObject.optString("title"));
            // The same imgSize is passed for width and height, and the default cover drawable is
            // given as the placeholder resource.
            ZbjImageCache.getInstance().downloadImageBySize(ivImg, jsonObject.optString("image"), imgSize, imgSize, R.drawable.default_cover_image);
            // Falls back to "brandName" when "shopName" is missing or empty. If neither key
            // exists, optString yields an empty string.
            if (jsonObject.has("shopName") && !TextUtils.isEmpty(jsonObject.getString("shopName"))) {
                tvShopName.setText(jsonObject.optString("shopName"));
            } else {
                tvShopName.setText(jsonObject.optString("brandName"));
            }
            // The listener captures the parsed info object, so the id is read on click rather than
            // at bind time.
            setOnClickListener(v -> {
                try {
                    Bundle bundle = new Bundle();
                    // A non-empty uppercase "Id" wins, otherwise lowercase "id" is used. If
                    // neither exists, the bundle is sent without a directoryId.
                    if (jsonObject.has("Id") && !jsonObject.getString("Id").isEmpty()) {
                        bundle.putLong("directoryId", ZbjStringUtils.parseLong(jsonObject.getString("Id")));
                    }else if (jsonObject.has("id")){
                        bundle.putLong("directoryId", ZbjStringUtils.parseLong(jsonObject.getString("id")));
                    }

                    ZbjContainer.getInstance().goBundle(ZbjContainer.getInstance().getTopActivity(), "shopcase_detail", bundle);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
