/*
 * Renders a system risk-notice card in a chat. The constructors inflate view_system_risk_tip_card
 * and colour the notice texts, the card background and the button from the global buyer flag.
 * loadData takes the "data" object, fills the notice title from "categoryName" and the body from
 * "content", and makes the button open the "web" route with "jumpUrl". Each of these keys is read
 * with getString, so a missing key throws JSONException, the catch prints it and the steps after
 * it are skipped.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.telnoren.platform.container.ZbjContainer;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageSystemRiskTipView extends FrameLayout {

    private TextView mTvTitle;
    private TextView mTvSubTitle;


    private TextView mTvNoticeTitle;
    private TextView mTvNoticeContent;
    private TextView mTvBtn;
    private CardView mBg;

    public MessageSystemRiskTipView(Context context) {
        super(context);
        initView();
    }

    public MessageSystemRiskTipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MessageSystemRiskTipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.view_system_risk_tip_card, this);
        mTvTitle = (TextView) findViewById(R.id.mTvTitle);
        mTvSubTitle = (TextView) findViewById(R.id.mTvSubTitle);
        mTvNoticeTitle = (TextView) findViewById(R.id.mTvNoticeTitle);
        mTvNoticeContent = (TextView) findViewById(R.id.mTvNoticeContent);
         mTvBtn = (TextView) findViewById(R.id.mTvBtn);
        mBg= (CardView) findViewById(R.id.mBg);
        // The theme is decided once at construction from the global config, so existing cards do
        // not follow later config changes.
        if(TUIKitConfigs.getConfigs().isBuyer()) {
            mTvNoticeTitle.setTextColor(Color.parseColor("#FFFF6900"));
            mTvNoticeContent.setTextColor(Color.parseColor("#FFFF6900"));
            mBg.setCardBackgroundColor(Color.parseColor("#FFFF6900"));
            mTvBtn.setBackgroundResource(R.drawable.bg_gradient_radius_orange);
        }else{
            mTvNoticeTitle.setTextColor(Color.parseColor("#FF2D68EA"));
            mTvNoticeContent.setTextColor(Color.parseColor("#FF2D68EA"));
            mBg.setCardBackgroundColor(Color.parseColor("#FF2D68EA"));
            mTvBtn.setBackgroundResource(R.drawable.bg_gradient_radius_blue);
        }

    }

    /**
     * The texts are set before "jumpUrl" is read. A missing URL therefore updates the title and
     * content but leaves the button with its previous listener, or with none on a fresh view.
     */
    public void loadData(JSONObject jsonObject,long msgTime) {
        try {
            final JSONObject data = jsonObject.getJSONObject("data");

            mTvNoticeTitle.setText(data.getString("categoryName"));
            mTvNoticeContent.setText(data.getString("content"));
            // The URL is captured when the card loads. A click sends this value, not anything read
            // again at click time.
            final String url = data.getString("jumpUrl");
            mTvBtn.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", url);
                    ZbjContainer.getInstance().goBundle(ZbjContainer.getInstance().getTopActivity(), "web", bundle);
                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
