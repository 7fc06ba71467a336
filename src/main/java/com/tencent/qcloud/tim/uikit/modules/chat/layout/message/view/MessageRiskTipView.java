/*
 * Renders a risk warning card. initView tints the title, button, arrow and icon by the global
 * buyer config. loadData reads the title, content, button text and link from the nested "data"
 * object. The content may mark words with braces, and these are turned into HTML font tags in the
 * role color before display.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.telnoren.platform.container.ZbjContainer;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageRiskTipView extends FrameLayout {
    private TextView mTvTipTitle;
    private TextView mTvContent;
    private TextView mTvTipButton;
    private TextView mTvArrow;
    private ImageView mIvTipIcon;

    public MessageRiskTipView(Context context) {
        super(context);
        initView();
    }

    public MessageRiskTipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MessageRiskTipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.view_risk_tip_card, this);
        mTvTipTitle = findViewById(R.id.mTvTipTitle);
        mTvContent = findViewById(R.id.mTvContent);
        mTvTipButton = findViewById(R.id.mTvTipButton);
        mTvArrow = findViewById(R.id.mTvArrow);
        mIvTipIcon = findViewById(R.id.mIvTipIcon);
        if (TUIKitConfigs.getConfigs().isBuyer()) {
            mTvTipTitle.setTextColor(Color.parseColor("#FFFF6900"));
            mTvTipButton.setTextColor(Color.parseColor("#FFFF6900"));
            mTvArrow.setTextColor(Color.parseColor("#FFFF6900"));
            mIvTipIcon.setImageResource(R.drawable.icon_risk_tip_orange);
        } else {
            mTvTipTitle.setTextColor(Color.parseColor("#FF2D68EA"));
            mTvTipButton.setTextColor(Color.parseColor("#FF2D68EA"));
            mTvArrow.setTextColor(Color.parseColor("#FF2D68EA"));
            mIvTipIcon.setImageResource(R.drawable.icon_risk_tip_blue);
        }
    }

    /**
     * Each field is read with getString, so a missing key throws a JSONException, which is caught
     * and printed. Fields set before the failure keep their new values, while later ones,
     * including the button's listener, keep their earlier state.
     */
    public void loadData(final JSONObject data, String target) {

        try {
            JSONObject message = data.getJSONObject("data");
            mTvTipTitle.setText(message.getString("title"));
            String content = message.getString("content");
            // Highlighting runs only when both brace characters occur. replace swaps every
            // occurrence, so for a buyer "pay {only} via {app}" becomes "pay <font
            // color="#FF6900">only</font> via <font color="#FF6900">app</font>".
            if (content.contains("{") && content.contains("}")) {
                String colorText = !TUIKitConfigs.getConfigs().isBuyer() ? "#2D68EA" : "#FF6900";
                content = content.replace("{", "<font color=\"" + colorText + "\">");
                content = content.replace("}", "</font>");
            }
            // Html.fromHtml turns the font tags into colored spans. Content without braces is
            // still parsed as HTML.
            mTvContent.setText(Html.fromHtml(content));
            mTvTipButton.setText(message.getString("jumpTitle"));
            // Read before the listener is built so the lambda captures a plain string, and a
            // missing jumpUrl stops the call before any listener is set.
            String jumpUrl = message.getString("jumpUrl");
            mTvTipButton.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                bundle.putString("url", jumpUrl);
                ZbjContainer.getInstance().goBundle(ZbjContainer.getInstance().getTopActivity(), "web", bundle);
            });

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
