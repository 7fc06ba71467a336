/*
 * Displays an order summary card in chat. initView tints the four amount labels and the view
 * button by the buyer or seller role in the global config. loadData fills the title and four
 * prices from the nested info object and wires the button to post an OpenDemandEvent. The role
 * colours are fixed when the view is built, while the data fields are replaced on each loadData
 * call.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.tencent.qcloud.tim.uikit.event.OpenDemandEvent;
import com.telnoren.platform.provider.usercache.UserCache;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class MessagePushTaskView extends FrameLayout {
    private TextView tvTitle,tv1,tv2,tv3,tv4,tvView;

    public MessagePushTaskView(Context context) {
        super(context);
        initView();
    }

    public MessagePushTaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MessagePushTaskView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.view_push_task_card, this);
        tvTitle = findViewById(R.id.tv_title);
        tv1 = findViewById(R.id.tv_1);
        tv2 = findViewById(R.id.tv_2);
        tv3 = findViewById(R.id.tv_3);
        tv4 = findViewById(R.id.tv_4);
        tvView = findViewById(R.id.tv_view);
        // The colours are applied here rather than in loadData, so they follow the role configured
        // when the view is created.
        if(TUIKitConfigs.getConfigs().isBuyer()){
            tv1.setTextColor(Color.parseColor("#ff6900"));
            tv2.setTextColor(Color.parseColor("#ff6900"));
            tv3.setTextColor(Color.parseColor("#ff6900"));
            tv4.setTextColor(Color.parseColor("#ff6900"));
            tvView.setBackgroundResource(R.drawable.bg_ff6830_ff9c54_gradient_half);
        } else {
            tv1.setTextColor(Color.parseColor("#2d68ea"));
            tv2.setTextColor(Color.parseColor("#2d68ea"));
            tv3.setTextColor(Color.parseColor("#2d68ea"));
            tv4.setTextColor(Color.parseColor("#2d68ea"));
            tvView.setBackgroundResource(R.drawable.bg_2d68ea_0079ff_gradient_half);
        }
    }

    /**
     * info must contain an info object; without it a JSONException is caught and nothing is bound.
     */
    public void loadData(JSONObject info, long time) {
        try {
            JSONObject order = info.getJSONObject("info");
            // The current user counts as the buyer when their user id equals the order's buyerId.
            boolean isBuyer = order.optString("buyerId").equals(UserCache.getInstance().getUser().getUserId());
            String statusTxt = info.optString("sellerStateDesc");
            String userIdTxt = info.optString("buyerStateDesc");
            if (isBuyer){
                tvTitle.setText(userIdTxt);
            }else {
                tvTitle.setText(statusTxt);
            }
            tvTitle.setText(order.optString("title"));
            // Each price gets a currency sign and loses any ".00", so 1200.00 shows as ¥1200 while
            // 12.50 stays ¥12.50; an absent or empty value shows ¥0.
            if (!TextUtils.isEmpty(order.optString("budgetPrice"))){
                tv1.setText("¥" + order.optString("budgetPrice").replace(".00",""));
            } else {
                tv1.setText("¥0");
            }
            if (!TextUtils.isEmpty(order.optString("hostedPrice"))){
                tv2.setText("¥" + order.optString("hostedPrice").replace(".00",""));
            } else {
                tv2.setText("¥0");
            }
            if (!TextUtils.isEmpty(order.optString("payPrice"))){
                tv3.setText("¥" + order.optString("payPrice").replace(".00",""));
            } else {
                tv3.setText("¥0");
            }
            if (!TextUtils.isEmpty(order.optString("refundPrice"))){
                tv4.setText("¥" + order.optString("refundPrice").replace(".00",""));
            } else {
                tv4.setText("¥0");
            }
            // The event carries the order id and publishType; a missing publishType becomes 0
            // through optInt.
            tvView.setOnClickListener(v -> {
                OpenDemandEvent openDemandEvent = new OpenDemandEvent();
                openDemandEvent.demandId = order.optString("id");
                openDemandEvent.type = order.optInt("publishType");
                EventBus.getDefault().post(openDemandEvent);
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
