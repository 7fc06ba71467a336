/*
 * Card that lists related questions from a JSON payload as tappable lines. Tapping one posts a
 * SendMsgEvent carrying that question's title on the default EventBus, for a subscriber to act on.
 * loadData clears the previous rows before adding new ones, so the card can be rebound.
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
import com.tencent.qcloud.tim.uikit.event.SendMsgEvent;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 问答卡片视图
 */
public class MessageAnswerView extends FrameLayout {
    private LinearLayout layoutAnswer;
    public MessageAnswerView(Context context) {
        super(context);
        initView();
    }

    public MessageAnswerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MessageAnswerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.view_answer_card, this);
        layoutAnswer = (LinearLayout) findViewById(R.id.layout_answer);
    }

    /**
     * Expects data to hold a "relateList" array whose entries each have a "Title". A missing
     * relateList, or an entry that is not an object, throws JSONException, which is caught and
     * printed; rows built before the failure stay. A missing Title gives an empty string through
     * optString.
     */
    public void loadData(JSONObject data) {
        layoutAnswer.removeAllViews();
        try {
            JSONArray relateListArray = data.getJSONArray("relateList");
            for (int i = 0; i < relateListArray.length(); i++) {
                JSONObject json = relateListArray.getJSONObject(i);
                final String contentMsg = json.optString("Title");
                View view = View.inflate(getContext(), R.layout.view_ask_card_item, null);
                TextView tvContent = view.findViewById(R.id.tv_content);

                // The text color depends on whether the global config marks the user as a buyer:
                // orange for buyers, blue otherwise.
                if (!TUIKitConfigs.getConfigs().isBuyer()) {
                    tvContent.setTextColor(Color.parseColor("#2D8CF0"));
                } else {
                    tvContent.setTextColor(Color.parseColor("#ff6900"));
                }

                tvContent.setText(contentMsg);
                // contentMsg is final and captured per row, so each row posts its own title.
                tvContent.setOnClickListener(v -> {
                    SendMsgEvent event = new SendMsgEvent();
                    event.msg = contentMsg;
                    EventBus.getDefault().post(event);
                });
                layoutAnswer.addView(view);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
