/*
 * Shows a contract card from flat message JSON, with the contract name, both parties, the price,
 * the order id and a signed or pending status. A button opens the contract URL through the "web"
 * route on the top activity. Every field is read with opt methods, so missing keys show empty text
 * or defaults instead of aborting the binding.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.telnoren.platform.container.ZbjContainer;

import org.json.JSONObject;

public class MessageContractView extends FrameLayout {
    private TextView tvTitle;
    private TextView tv1;
    private TextView tv2;
    private TextView tv3;
    private TextView tv4;
    private TextView tvView;
    private TextView tvState;

    public MessageContractView(@NonNull Context context) {
        super(context);
        initView();
    }

    public MessageContractView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MessageContractView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        View.inflate(getContext(), R.layout.view_contract_card, this);
        tvTitle = findViewById(R.id.tv_title);
        tv1 = findViewById(R.id.tv_1);
        tv2 = findViewById(R.id.tv_2);
        tv3 = findViewById(R.id.tv_3);
        tv4 = findViewById(R.id.tv_4);
        tvState = findViewById(R.id.tv_state);

        tvView = findViewById(R.id.tv_view);
        if (TUIKitConfigs.getConfigs().isBuyer()) {
            tvView.setBackgroundResource(R.drawable.bg_ff6830_ff9c54_gradient_half);
        } else {
            tvView.setBackgroundResource(R.drawable.bg_2d68ea_0079ff_gradient_half);
        }
    }

    public void loadData(JSONObject json) {
        try {
            tvTitle.setText(json.optString("contractName"));
            tv1.setText(json.optString("contractFirstParty"));
            tv2.setText(json.optString("contractSecondParty"));
            // The price is prefixed with the yuan sign and every ".00" is removed. For example,
            // "1200.00" becomes "¥1200" while "12.50" stays "¥12.50", and an empty or missing
            // price shows "¥0".
            if (!TextUtils.isEmpty(json.optString("price"))) {
                tv3.setText("¥" + json.optString("price").replace(".00", ""));
            } else {
                tv3.setText("¥0");
            }
            tv4.setText(json.optString("orderId"));
            // Only stateExt equal to 1 shows the signed label. A missing key or any other value
            // shows the pending label.
            if (json.optInt("stateExt") == 1) {
                tvState.setText("已签署");
            } else {
                tvState.setText("待签署");
            }

            // The URL is read at click time. A missing "url" passes an empty string to the web
            // route.
            tvView.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                bundle.putString("url", json.optString("url"));
                ZbjContainer.getInstance().goBundle(ZbjContainer.getInstance().getTopActivity(), "web", bundle);
            });
        } catch (Exception e) {

        }
    }

}
