/*
 * Shows a list of suggested questions from the message's "Recommends" array, one tappable row per
 * entry's "Title". Tapping a row posts a SendMsgEvent with that title as the message text on the
 * default EventBus, so a subscriber can send it as if the user had typed it. The row color depends
 * on whether the configured user is a buyer, in the same way as the category answer card.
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

public class MessageGuessAskView extends FrameLayout {
    private LinearLayout layoutAsk;

    public MessageGuessAskView(Context context) {
        super(context);
        initView();
    }

    public MessageGuessAskView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MessageGuessAskView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.view_ask_card, this);
        layoutAsk = findViewById(R.id.layout_ask);
    }

    public void loadData(final JSONObject jsonObject) {
        try {
            // Existing rows are cleared so that binding the view again shows only this message's
            // suggestions.
            layoutAsk.removeAllViews();
            // A missing "Recommends" array throws and the catch only prints it, leaving the list
            // empty. An entry without "Title" produces a row with empty text that posts an empty
            // message.
            JSONArray jsonArray = jsonObject.getJSONArray("Recommends");
            for (int i = 0; i < jsonArray.length(); i++) {
                // The title is captured as a final local so each row's listener sends its own
                // text, not the last one in the loop.
                final String title = jsonArray.getJSONObject(i).optString("Title");
                View view = View.inflate(getContext(), R.layout.view_ask_card_item, null);
                TextView tvContent = view.findViewById(R.id.tv_content);
                if (!TUIKitConfigs.getConfigs().isBuyer()) {
                    tvContent.setTextColor(Color.parseColor("#2D8CF0"));
                } else {
                    tvContent.setTextColor(Color.parseColor("#ff6900"));
                }
                tvContent.setText(title);
                tvContent.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SendMsgEvent event = new SendMsgEvent();
                        event.msg = title;
                        EventBus.getDefault().post(event);
                    }
                });
                layoutAsk.addView(view);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
