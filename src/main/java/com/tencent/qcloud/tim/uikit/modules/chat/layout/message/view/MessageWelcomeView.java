/*
 * Fills a welcome card from a JSON object: a welcome text plus an optional navigation block whose
 * sub-entries become tappable rows. Tapping a row posts a SendMsgEvent carrying that row's text on
 * the default EventBus, so acting on the tap is left to whatever subscribes to that event.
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

public class MessageWelcomeView extends FrameLayout {

    private LinearLayout layoutAsk;
    private TextView tvTitle, tvWelcome;
    private View vLine;

    public MessageWelcomeView(Context context) {
        super(context);
        initView();
    }

    public MessageWelcomeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MessageWelcomeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Called by every constructor; inflates the card layout into this frame and caches the four
     * child views that loadData updates.
     */
    private void initView() {
        inflate(getContext(), R.layout.view_welcome_card, this);
        layoutAsk = findViewById(R.id.layout_ask);
        tvTitle = findViewById(R.id.tv_title);
        tvWelcome = findViewById(R.id.tv_welcome);
        vLine = findViewById(R.id.v_line);
    }

    /**
     * data must be non-null. Both keys are optional: without "welcome" the previous welcome text
     * stays as it was, and without "navigation" the line, title and row list are hidden. Example:
     * {"navigation":{"navigationName":"FAQ","sunNavigations":[{"navigationName":"A"},{"navigationName":"B"}]}}
     * shows the title FAQ with rows A and B.
     */
    public void loadData(JSONObject data) {
        try {
            if (data.has("welcome")) {
                tvWelcome.setText(data.optString("welcome"));
            }

            if (data.has("navigation")) {
                // Cleared first so that reloading the same view replaces the rows instead of
                // appending to the earlier ones.
                layoutAsk.removeAllViews();
                vLine.setVisibility(VISIBLE);
                tvTitle.setVisibility(VISIBLE);
                layoutAsk.setVisibility(VISIBLE);
                JSONObject jsonObject = data.getJSONObject("navigation");
                tvTitle.setText(jsonObject.optString("navigationName"));
                // A missing sunNavigations array or a non-object element throws JSONException,
                // which is caught below after the block is already visible, so any rows added
                // before that point stay.
                JSONArray jsonArray = jsonObject.getJSONArray("sunNavigations");
                for (int i = 0; i < jsonArray.length(); i++) {
                    String s = jsonArray.getJSONObject(i).optString("navigationName");
                    // Inflated without a parent, so it comes back unattached and is added to the
                    // list only after it is set up.
                    View childView = inflate(getContext(), R.layout.view_ask_card_item, null);
                    TextView tvContent = childView.findViewById(R.id.tv_content);
                    // Row text color depends on the buyer flag in the global config.
                    if (!TUIKitConfigs.getConfigs().isBuyer()) {
                        tvContent.setTextColor(Color.parseColor("#2D8CF0"));
                    } else {
                        tvContent.setTextColor(Color.parseColor("#ff6900"));
                    }
                    tvContent.setText(s);
                    // The lambda captures s, so each row posts its own text.
                    tvContent.setOnClickListener(v -> {
                        SendMsgEvent msgEvent = new SendMsgEvent();
                        msgEvent.msg = s;
                        EventBus.getDefault().post(msgEvent);
                    });
                    layoutAsk.addView(childView);
                }
            } else {
                vLine.setVisibility(GONE);
                tvTitle.setVisibility(GONE);
                layoutAsk.setVisibility(GONE);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
