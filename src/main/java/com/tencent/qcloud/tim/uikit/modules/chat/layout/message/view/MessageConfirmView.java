/*
 * Displays a confirmation card for a task order and lets the user open it. The heading and hint
 * depend on whether the message's "tUid" matches the logged-in user's id. The matching user is
 * asked to confirm the requirement, and the other side is told the order was placed and is
 * awaiting confirmation. The button posts an OpenConfirmEvent carrying the task id on the default
 * EventBus, so navigation is left to its subscribers.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.tencent.qcloud.tim.uikit.event.OpenConfirmEvent;
import com.telnoren.platform.provider.usercache.UserCache;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class MessageConfirmView extends FrameLayout {
    private TextView tvTitle;
    private TextView tvType;
    private TextView tvPrice;
    private TextView tvContent;
    private TextView tvView;

    public MessageConfirmView(@NonNull Context context) {
        super(context);
        initView();
    }

    public MessageConfirmView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MessageConfirmView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        View.inflate(getContext(), R.layout.view_confirm_card, this);
        tvTitle = findViewById(R.id.tv_title);
        tvType = findViewById(R.id.tv_type);
        tvPrice = findViewById(R.id.tv_price);
        tvView = findViewById(R.id.tv_view);
        tvContent = findViewById(R.id.tv_content);
        // The button background follows the global buyer flag and is fixed at construction.
        if (TUIKitConfigs.getConfigs().isBuyer()) {
            tvView.setBackgroundResource(R.drawable.bg_ff6830_ff9c54_gradient_half);
        } else {
            tvView.setBackgroundResource(R.drawable.bg_2d68ea_0079ff_gradient_half);
        }
    }

    public void loadData(JSONObject json, long time) {
        try {
            JSONObject jsonObject = json.getJSONObject("info");
            // Compares against the current user's id from UserCache. getString throws if "tUid" is
            // missing, and the catch then skips every remaining field.
            if (!jsonObject.getString("tUid").equals(UserCache.getInstance().getUser().getUserId())) {
                // Sender's side: the order was placed on the customer's behalf and is waiting for
                // them to confirm the requirement.
                tvTitle.setText("代下单成功");
                tvContent.setText("等待客户确认需求内容");
            } else {
                // Recipient's side: asked to check the requirement details the provider filled in
                // for them.
                tvTitle.setText("待确认任务");
                tvContent.setText("请确认服务商帮你填写待需求信息是否正确");
            }

            // Both keys are read with getString, so a missing one stops binding at that point.
            tvType.setText(jsonObject.getString("title"));
            tvPrice.setText(jsonObject.getString("price"));

            tvView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        OpenConfirmEvent event = new OpenConfirmEvent();
                        // The id is read at click time. If "id" is absent, the exception is caught
                        // and no event is posted.
                        event.taskId = jsonObject.getString("id");
                        EventBus.getDefault().post(event);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
