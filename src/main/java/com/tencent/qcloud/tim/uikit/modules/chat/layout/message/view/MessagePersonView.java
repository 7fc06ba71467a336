/*
 * Renders a talent card inside a chat message from a JSON payload. initView inflates the layout,
 * computes a 250 dp image size in pixels, and colours the type badge, buy button, price, unit and
 * one label from the global buyer setting. loadData shows the buy button only when its buyer flag
 * is set and fills the texts and image from the "info" object. A tap on the card opens the
 * "quick_personnel" route, and the buy button posts a BuyTalentEvent; both carry the outer "Id"
 * value and info's userId.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.tencent.qcloud.tim.uikit.event.BuyTalentEvent;
import com.telnoren.platform.container.ZbjContainer;
import com.telnoren.toolkit.ZbjConvertUtils;
import com.telnoren.toolkit.cache.ZbjImageCache;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class MessagePersonView extends FrameLayout {

    private TextView tvAddress;
    private TextView tvBuy;
    private TextView tvIntro;
    private TextView tvName;
    private ImageView ivImg;
    private TextView tvPrice;
    private TextView tvShopName;
    private TextView tvSubject;
    private TextView tvUnit;
    /**
     * Pixel size computed once in initView and used as both the width and the height of the image
     * request.
     */
    private int imgSize = 0;

    public MessagePersonView(Context context) {
        super(context);
        initView();
    }

    public MessagePersonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MessagePersonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        View view = inflate(getContext(), R.layout.view_person_card, this);
        tvBuy = view.findViewById(R.id.tvBuy);
        ivImg = view.findViewById(R.id.ivImg);
        tvPrice = view.findViewById(R.id.tvPrice);
        tvUnit = view.findViewById(R.id.tvUnit);
        tvShopName = view.findViewById(R.id.tvShopName);
        tvAddress = view.findViewById(R.id.tvAddress);
        tvName = view.findViewById(R.id.tvName);
        tvSubject = view.findViewById(R.id.tvSubject);
        tvIntro = view.findViewById(R.id.tvIntro);
        // tvT and tvType are styled only here and are not kept as fields, so loadData cannot
        // change them.
        TextView tvT = view.findViewById(R.id.tv1);
        imgSize = ZbjConvertUtils.dip2px(getContext(), 250.0f);
        TextView tvType = view.findViewById(R.id.tvType);
        if (TUIKitConfigs.getConfigs().isBuyer()) {
            tvType.setBackgroundResource(R.drawable.bg_ff6830_ff9c54_gradient_lr);
            tvBuy.setBackgroundResource(R.drawable.bg_ff6830_ff9c54_gradient_half);
            tvT.setTextColor(Color.parseColor("#ff6900"));
            tvPrice.setTextColor(Color.parseColor("#ff6900"));
            tvUnit.setTextColor(Color.parseColor("#ff6900"));
        } else {
            tvType.setBackgroundResource(R.drawable.bg_im_card_svr_left_top);
            tvBuy.setBackgroundResource(R.drawable.bg_2d68ea_0079ff_gradient_half);
            tvT.setTextColor(Color.parseColor("#2d68ea"));
            tvPrice.setTextColor(Color.parseColor("#2d68ea"));
            tvUnit.setTextColor(Color.parseColor("#2d68ea"));
        }
    }

    public void loadData(final JSONObject data, boolean buyer) {
        try {
            // The buy button is hidden in seller mode, but its click listener is still attached
            // below.
            if (!buyer) {
                tvBuy.setVisibility(GONE);
            } else {
                tvBuy.setVisibility(VISIBLE);
            }
            // A missing info object throws after the buy button's visibility is set, leaving the
            // rest of the card and its listeners as an earlier call left them.
            final JSONObject personData = data.getJSONObject("info");
            tvName.setText(personData.optString("title"));
            // The separator is always added, so an empty workStation shows just " | ".
            tvSubject.setText(" | " + personData.optString("workStation"));
            ZbjImageCache.getInstance().downloadImageBySize(ivImg, personData.optString("image"), imgSize, imgSize, R.drawable.default_cover_image);
            tvPrice.setText(personData.optString("price"));
            String unit = personData.optString("unit");
            // When unit is empty, tvUnit is cleared.
            if (!TextUtils.isEmpty(unit)) {
                // A unit of "hour" is shown as "/hour".
                tvUnit.setText("/" + unit);
            } else {
                tvUnit.setText("");
            }
            tvIntro.setText(personData.optString("description"));
            tvShopName.setText(personData.optString("brandName"));
            tvAddress.setText(personData.optString("cityName"));
            // The listener covers the whole card, but the buy button has its own listener, so taps
            // on it post the event instead of navigating.
            this.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putString("pubUserId", personData.optString("userId"));
                    // talentId comes from "Id" on the outer data, not from info, and the buy event
                    // below uses the same value.
                    bundle.putString("talentId", data.optString("Id"));
                    ZbjContainer.getInstance().goBundle(ZbjContainer.getInstance().getTopActivity(), "quick_personnel", bundle);
                }
            });
            tvBuy.setOnClickListener(view -> {
                BuyTalentEvent event = new BuyTalentEvent();
                event.talentId = data.optString("Id");
                event.shopId = personData.optString("userId");
                EventBus.getDefault().post(event);
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
