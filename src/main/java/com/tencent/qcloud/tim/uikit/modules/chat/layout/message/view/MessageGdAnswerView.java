/*
 * Shows a message's description as a title and turns each entry of its "categoryList" into a
 * tappable row. Tapping a row posts a SendGdMsgEvent on the default EventBus carrying that entry's
 * category and manager fields, so whatever subscribes to that event handles the send. The row text
 * color depends on whether the configured user is a buyer.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.tencent.qcloud.tim.uikit.event.SendGdMsgEvent;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MessageGdAnswerView extends FrameLayout {
    private LinearLayout layoutAnswer;
    private TextView tvTitle;

    public MessageGdAnswerView(Context context) {
        super(context);
        initView();
    }

    public MessageGdAnswerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MessageGdAnswerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.view_answer_card, this);
        layoutAnswer = findViewById(R.id.layout_answer);
        tvTitle = findViewById(R.id.tv_title);
    }

    /**
     * The title uses optString, so a missing "description" gives an empty title instead of an
     * exception.
     */
    public void loadData(final JSONObject jsonObject) {
        try {
            tvTitle.setText(jsonObject.optString("description"));
            // Old rows are removed first so that binding the view again does not pile up rows from
            // earlier messages.
            layoutAnswer.removeAllViews();
            // A missing "categoryList" throws and the catch only prints it, leaving no rows. If a
            // later element is not an object, the rows added before it stay on screen.
            JSONArray jsonArray = jsonObject.getJSONArray("categoryList");
            for (int i = 0; i < jsonArray.length(); i++) {
                final JSONObject object = jsonArray.getJSONObject(i);
                String title = object.optString("category2Name");
                // Rows reuse the layout of the guess-ask list items. They are inflated without a
                // parent and take their layout params from layoutAnswer when added.
                View view = View.inflate(getContext(), R.layout.view_ask_card_item, null);
                TextView tvContent = view.findViewById(R.id.tv_content);
                if (!TUIKitConfigs.getConfigs().isBuyer()) {
                    tvContent.setTextColor(Color.parseColor("#2D8CF0"));
                } else {
                    tvContent.setTextColor(Color.parseColor("#ff6900"));
                }
                tvContent.setText(title);
                // The listener keeps the entry's JSONObject and reads its fields only when tapped.
                // Missing keys become empty strings through optString.
                tvContent.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SendGdMsgEvent event = new SendGdMsgEvent();
                        event.category1Id = object.optString("category1Id");
                        event.category1Name = object.optString("category1Name");
                        event.category2Id = object.optString("category2Id");
                        event.category2Name = object.optString("category2Name");
                        event.managerId = object.optString("managerId");
                        event.managerName = object.optString("managerName");
                        EventBus.getDefault().post(event);
                    }
                });
                layoutAnswer.addView(view);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
