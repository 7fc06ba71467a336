/*
 * Shows a complaint or sensitive-word notice line in a chat card, built on the same layout and
 * logic as the global reminder view.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.R;

import org.json.JSONObject;

/**
 * 投诉，敏感词提醒
 */
public class MessageSensitiveView extends FrameLayout {
    private TextView tvHint;

    public MessageSensitiveView(Context context) {
        super(context);
        initView();
    }

    public MessageSensitiveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MessageSensitiveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }
    private void initView() {
        inflate(getContext(), R.layout.view_sensitive_card, this);
        tvHint = findViewById(R.id.tv_hint);
    }

    /**
     * Only a payload containing noticeContent replaces the text; otherwise the old text remains.
     * Only msgType 1 applies the grey color, and other types leave the current color as it is.
     */
    public void loadData(JSONObject data, int msgType) {
        if (data.has("noticeContent")) {
            tvHint.setText(data.optString("noticeContent"));
        }
        if (msgType == 1){
            tvHint.setTextColor(Color.parseColor("#666666"));
        }
    }


}
