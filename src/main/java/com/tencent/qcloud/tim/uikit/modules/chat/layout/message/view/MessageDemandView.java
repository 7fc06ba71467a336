/*
 * Renders a demand card whose layout depends on "demandType". Type 4 shows only the description
 * block, other types show price, duration and reason, and type 2 also hides the duration. Text
 * fields are set only when their key is present, so a reused view keeps earlier text for absent
 * keys. The go button either opens an H5 page or posts an OpenDemandEvent on the default EventBus
 * for a subscriber to handle.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.view;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.event.OpenDemandEvent;
import com.telnoren.platform.container.ZbjContainer;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class MessageDemandView extends FrameLayout {
    private TextView tvTitle;
    private TextView tvDesc;
    private TextView tvBuyerTitle;
    private TextView tvBuyer;
    private TextView tvCover;
    private TextView tvPrice;
    private TextView tvTime;
    private TextView tvGo;

    /**
     * These container rows are toggled as whole blocks, so each label and its value hide together.
     */
    private View llPrice;
    private View llTime;
    private View llCover;
    private View llDesc;

    public MessageDemandView(@NonNull Context context) {
        super(context);
        initView();
    }

    public MessageDemandView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MessageDemandView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        View.inflate(getContext(), R.layout.view_demand_card, this);
        llPrice = findViewById(R.id.ll_price);
        llTime = findViewById(R.id.ll_time);
        llCover = findViewById(R.id.ll_cover);
        llDesc = findViewById(R.id.ll_desc);

        tvTitle = findViewById(R.id.tv_title);
        tvDesc = findViewById(R.id.tv_desc);
        tvBuyer = findViewById(R.id.tv_buyer);
        tvPrice = findViewById(R.id.tv_price);
        tvTime = findViewById(R.id.tv_time);
        tvCover = findViewById(R.id.tv_cover);
        tvBuyerTitle = findViewById(R.id.tv_buyer_title);

        tvGo = findViewById(R.id.tvGo);
        // Unlike the sibling cards, this button background is fixed and does not follow the buyer
        // flag.
        tvGo.setBackgroundResource(R.drawable.bg_2d68ea_0079ff_gradient_lr);

    }

    public void loadData(JSONObject json, boolean isBuyer) {
        try {
            // The has() guard stops getInt throwing when the key is absent. A non-numeric value
            // still throws and aborts the rest of the binding.
            if (json.has("demandType") && json.getInt("demandType") == 4) {
                llPrice.setVisibility(GONE);
                llTime.setVisibility(GONE);
                llCover.setVisibility(GONE);
                llDesc.setVisibility(VISIBLE);
            } else {
                llPrice.setVisibility(VISIBLE);
                llTime.setVisibility(VISIBLE);
                llCover.setVisibility(VISIBLE);
                llDesc.setVisibility(GONE);
                if (json.has("reason")) {
                    tvCover.setText(json.getString("reason"));
                }
                if (json.has("totalOffer")) {
                    tvPrice.setText(json.getString("totalOffer"));
                }
                if (json.has("totalDay")) {
                    tvTime.setText(json.getString("totalDay"));
                }
            }
            // This check runs after the branch above, so for type 2 the time row ends hidden even
            // though the else branch just showed it. optInt gives 0 when the key is missing.
            if (json.optInt("demandType") == 2) {
                llTime.setVisibility(GONE);
            }
            if (json.has("sellerContent")) {
                tvBuyer.setText(json.getString("sellerContent"));
            }
            if (json.has("sellerTitle")) {
                tvBuyerTitle.setText(json.getString("sellerTitle"));
            }
            if (json.has("demandTitle")) {
                tvTitle.setText(json.getString("demandTitle"));
            }
            if (json.has("demandCont")) {
                tvDesc.setText(json.getString("demandCont"));
            }
            tvGo.setOnClickListener(v -> {
                try {
                    // The H5 URL takes priority, and an event is posted only when it is absent.
                    // Without "demandId", getString throws, the exception is swallowed and nothing
                    // happens. "publishType" is optional and leaves event.type at its default when
                    // missing.
                    if (json.has("sellerJumpH5Url")) {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", json.optString("sellerJumpH5Url"));
                        ZbjContainer.getInstance().goBundle(ZbjContainer.getInstance().getTopActivity(), "web", bundle);
                    } else {
                        OpenDemandEvent event = new OpenDemandEvent();
                        event.demandId = json.getString("demandId");
                        if (json.has("publishType")) {
                            event.type = json.getInt("publishType");
                        }
                        EventBus.getDefault().post(event);
                    }
                } catch (JSONException e) {
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
