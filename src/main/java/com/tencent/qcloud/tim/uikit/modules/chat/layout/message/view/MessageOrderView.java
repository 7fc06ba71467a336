/*
 * Renders an order card inside a chat message from a JSON payload. initView inflates the layout,
 * caches the views and colours the four amounts, the state text and the view button from the
 * global buyer setting. loadData reads the "info" object and compares its buyerId with the cached
 * user's id to decide the side, which recolours the state text and button again. It then fills the
 * order number, title and four amounts, picks that side's status texts, and may show a deadline or
 * a countdown. The view button posts an OpenOrderEvent carrying the order id, and
 * timeStampDayHoursSecond2String formats millisecond durations for the deadline.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.tencent.qcloud.tim.uikit.event.OpenOrderEvent;
import com.telnoren.platform.provider.usercache.UserCache;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class MessageOrderView extends FrameLayout {

    private TextView tvTitle;
    private TextView tv1;
    private TextView tv2;
    private TextView tv3;
    private TextView tv4;
    private TextView tvState;                             // 突出状态
    private TextView tvTime;
    private TextView tvOp;                                // 操作名
    private TextView tvView;                              // 查看按钮
    private ImageView ivTime;
    private TextView tvId;

    public MessageOrderView(Context context) {
        super(context);
        initView();
    }

    public MessageOrderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MessageOrderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        View view = inflate(getContext(), R.layout.view_order_card, this);
        tvId = view.findViewById(R.id.tv_id);
        tvTitle = view.findViewById(R.id.tv_title);
        ivTime = view.findViewById(R.id.iv_time);
        tv1 = view.findViewById(R.id.tv_1);
        tv2 = view.findViewById(R.id.tv_2);
        tv3 = view.findViewById(R.id.tv_3);
        tv4 = view.findViewById(R.id.tv_4);
        tvState = view.findViewById(R.id.tv_state);
        tvTime = view.findViewById(R.id.tv_time);
        tvOp = view.findViewById(R.id.tv_op);
        tvView = view.findViewById(R.id.tv_view);

        // tv1 to tv4 keep these colours, while tvState and tvView are overwritten in loadData
        // according to the user's side.
        if (TUIKitConfigs.getConfigs().isBuyer()) {
            tv1.setTextColor(Color.parseColor("#ff6900"));
            tv2.setTextColor(Color.parseColor("#ff6900"));
            tv3.setTextColor(Color.parseColor("#ff6900"));
            tv4.setTextColor(Color.parseColor("#ff6900"));
            tvState.setTextColor(Color.parseColor("#ff6900"));
            tvView.setBackgroundResource(R.drawable.bg_ff6830_ff9c54_gradient_half);
        } else {
            tv1.setTextColor(Color.parseColor("#2d68ea"));
            tv2.setTextColor(Color.parseColor("#2d68ea"));
            tv3.setTextColor(Color.parseColor("#2d68ea"));
            tv4.setTextColor(Color.parseColor("#2d68ea"));
            tvState.setTextColor(Color.parseColor("#2d68ea"));
            tvView.setBackgroundResource(R.drawable.bg_2d68ea_0079ff_gradient_half);
        }
    }

    public void loadData(final JSONObject data, long sendTime) {
        try {
            final JSONObject orderData = data.getJSONObject("info");
            boolean isBuyer;
            // A missing buyerId reads as an empty string and so falls to the seller side, as does
            // any id that differs from the cached user's.
            if (!orderData.optString("buyerId").equals(UserCache.getInstance().getUser().getUserId())) {
                isBuyer = false;
                tvView.setBackgroundResource(R.drawable.bg_00aaff_0077ff_gradient_half);
                tvState.setTextColor(Color.parseColor("#2D8CF0"));
            } else {
                isBuyer = true;
                tvView.setBackgroundResource(R.drawable.bg_ff6830_ff9c54_gradient_half);
                tvState.setTextColor(Color.parseColor("#ff6900"));
            }

            int mode = data.optInt("mode");
            int makeState = data.optInt("makeState");

            // orderId is preferred, and "id" is used only when orderId is absent; the click
            // listener below applies the same rule.
            if (orderData.has("orderId")) {
                tvId.setText("订单号：" + orderData.optString("orderId"));
            } else {
                tvId.setText("订单号：" + orderData.optString("id"));
            }
            tvTitle.setText(orderData.optString("title"));
            if (!TextUtils.isEmpty(orderData.optString("budgetPrice"))) {
                // Only the literal ".00" is removed: "120.00" shows as "¥120", "12.50" stays
                // "¥12.50", and an empty or missing price shows "¥0".
                tv1.setText("¥" + orderData.optString("budgetPrice").replace(".00", ""));
            } else {
                tv1.setText("¥0");
            }
            if (!TextUtils.isEmpty(orderData.optString("hostedPrice"))) {
                tv2.setText("¥" + orderData.optString("hostedPrice").replace(".00", ""));
            } else {
                tv2.setText("¥0");
            }
            if (!TextUtils.isEmpty(orderData.optString("payPrice"))) {
                tv3.setText("¥" + orderData.optString("payPrice").replace(".00", ""));
            } else {
                tv3.setText("¥0");
            }
            if (!TextUtils.isEmpty(orderData.optString("refundPrice"))) {
                tv4.setText("¥" + orderData.optString("refundPrice").replace(".00", ""));
            } else {
                tv4.setText("¥0");
            }
            // optLong gives 0 when validTime is missing, which keeps the deadline hidden.
            long validTime = orderData.optLong("validTime");

            // Both time views are hidden first so that only the branches below can show them; this
            // also clears a countdown left from an earlier call.
            tvTime.setVisibility(GONE);
            ivTime.setVisibility(GONE);

            // The Desc strings go to tvOp and the Doc strings to tvState. They are read from the
            // outer data rather than info, and the side chosen above decides which pair is used.
            final String ops = data.optString("sellerStateDesc");
            final String opb = data.optString("buyerStateDesc");
            final String tvs = data.optString("sellerStateDoc");
            final String tvb = data.optString("buyerStateDoc");

            if (isBuyer) {
                tvOp.setText(opb);
                tvState.setText(tvb);
            } else {
                tvOp.setText(ops);
                tvState.setText(tvs);
            }

            // mode 1 shows a deadline for makeState 1 and a countdown for makeState 5. Any other
            // mode shows only the countdown for makeState 5. States 2 to 4 and unlisted values
            // show no time.
            if (mode == 1) {
                if (makeState == 1) {
                    if (validTime > 0) {
                        // validTime is formatted as a millisecond duration; for example, 5400000
                        // gives "01时30分" followed by the deadline suffix.
                        tvTime.setText(timeStampDayHoursSecond2String(validTime) + "截止");
                        tvTime.setVisibility(VISIBLE);
                        ivTime.setVisibility(VISIBLE);
                    }
                } else if (makeState == 2 || makeState == 3 || makeState == 4) {
                } else if (makeState == 5) {
                    // sendTime is multiplied by 1000 to match currentTimeMillis, 2592000000 ms is
                    // added, and the remainder is divided by the 86400000 ms day, truncating
                    // toward zero. A message sent 2.5 days ago gives (2592000000 - 216000000) /
                    // 86400000 = 27.
                    int time = (int) ((sendTime * 1000 + 2592000000L - System.currentTimeMillis()) / 86400000);
                    tvTime.setText(time + "天后自动好评");
                    tvTime.setVisibility(VISIBLE);
                    ivTime.setVisibility(VISIBLE);
                }
            } else {
                if (makeState == 1 || makeState == 2 || makeState == 3 || makeState == 4) {
                } else if (makeState == 5) {
                    int time = (int) ((sendTime * 1000 + 2592000000L - System.currentTimeMillis()) / 86400000);
                    tvTime.setText(time + "天后自动好评");
                    tvTime.setVisibility(VISIBLE);
                    ivTime.setVisibility(VISIBLE);
                }
            }

            // Each loadData call sets a new listener that captures its own orderData, so the event
            // carries the id from the last call on this view.
            tvView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    OpenOrderEvent event = new OpenOrderEvent();
                    if (orderData.has("orderId")) {
                        event.taskId = orderData.optString("orderId");
                    } else {
                        event.taskId = orderData.optString("id");
                    }
                    EventBus.getDefault().post(event);
                }
            });

        } catch (JSONException e) {
            // A JSON error is only printed; without "info", nothing on the card is updated.
            e.printStackTrace();
        }
    }

    /**
     * Splits a millisecond count into whole days, hours and minutes and drops the seconds. Hours
     * and minutes are zero-padded to two digits; days are not.
     */
    public static String timeStampDayHoursSecond2String(long times) {
        final int DAY_TIME_MILE_SECOND = 86400000;
        final int HOUR_TIME_MILE_SECOND = 3600000;
        final int MINUTE_TIME_MILE_SECONE = 60000;

        // The modulo steps keep each unit below the next: 90061000 ms gives 1 day, 1 hour and 1
        // minute, formatted as "1天01时01分".
        int day = (int) (times / (DAY_TIME_MILE_SECOND));
        int hour = (int) ((times % DAY_TIME_MILE_SECOND) / HOUR_TIME_MILE_SECOND);
        int minute = (int) ((times % HOUR_TIME_MILE_SECOND) / (MINUTE_TIME_MILE_SECONE));

        String hourstr;
        String mins;
        if (hour < 10) {
            hourstr = "0" + hour;
        } else {
            hourstr = "" + hour;
        }

        if (minute < 10) {
            mins = "0" + minute;
        } else {
            mins = "" + minute;
        }

        String resultStr;
        // Leading zero units are dropped only while days are 0: 3599000 gives "59分", but 86400000
        // gives "1天00时00分".
        if (day == 0) {
            if (hour == 0) {
                resultStr = mins + "分";
            } else {
                resultStr = hourstr + "时" + mins + "分";
            }
        } else {
            resultStr = day + "天" + hourstr + "时" + mins + "分";
        }
        return resultStr;
    }
}
