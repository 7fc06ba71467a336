/*
 * Renders a system notice card inside a chat message from a JSON payload. loadData picks the buyer
 * or seller half of the payload according to the role in the global config, then fills a title
 * with an optional badge, two body lines, a link button with an optional text colour and a date.
 * Last, it wires the button row to open the link in a web page through the container. Every
 * constructor calls initView, so the child references exist before loadData reads them.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.telnoren.platform.container.ZbjContainer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MessagePublicTextView extends FrameLayout {
    private TextView mTvTitle,mTvTime,mTvContent,mTvTipButton,mTvContent1;
    private ImageView mTvArrow;
    private LinearLayout mBtnLayout;

    public MessagePublicTextView(Context context) {
        super(context);
        initView();
    }

    public MessagePublicTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MessagePublicTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Inflates view_public_text into this frame and caches its children; loadData only works
     * through these references.
     */
    private void initView() {
        inflate(getContext(), R.layout.view_public_text, this);
        mTvTitle = findViewById(R.id.mTvTitle);
        mTvTime = findViewById(R.id.mTvTime);
        mTvContent = findViewById(R.id.mTvContent);
        mTvContent1 = findViewById(R.id.mTvContent1);
        mTvTipButton = findViewById(R.id.mTvTipButton);
        mTvArrow = findViewById(R.id.mTvArrow);
        mBtnLayout = findViewById(R.id.mBtnLayout);
    }

    /**
     * info must hold a buyerData or sellerData object, chosen by the configured role. If that
     * object, linkContent or linkUrl is missing, a JSONException is thrown and caught at the end.
     * The card then stays partly bound: fields set before the failing lookup keep their new
     * values, and the click listener is not replaced.
     */
    public void loadData(JSONObject info, String msgType) {
        try {
            JSONObject dataRefund;
            if (TUIKitConfigs.getConfigs().isBuyer()){
                dataRefund = info.getJSONObject("buyerData");
            } else {
                dataRefund = info.getJSONObject("sellerData");
            }
            // An empty default means an absent masterMsgBody hides the main body instead of
            // showing blank text.
            String masterMsgBody = dataRefund.optString("masterMsgBody","");
            if (!masterMsgBody.isEmpty()){
                mTvContent.setText(masterMsgBody);
                mTvContent.setVisibility(VISIBLE);
            } else {
                mTvContent.setVisibility(GONE);
            }
            // The secondary body has no visibility toggle; an absent slaveMsgBody sets it to the
            // empty string that optString returns.
            mTvContent1.setText(dataRefund.optString("slaveMsgBody"));
            String title = dataRefund.optString("title","");
            if (!title.isEmpty()) {
                mTvTitle.setText(title);
                mTvTitle.setVisibility(VISIBLE);
                mTvTitle.setCompoundDrawables(null, null, null, null);
                if(dataRefund.has("labels")){
                    try {
                        // labels is read as a string and parsed again, so it is accepted whether
                        // the payload stores a JSON array or an array encoded in a string. A parse
                        // failure or a null entry ends the label loop in the inner catch, but the
                        // rest of loadData still runs.
                        JSONArray jsonArray = new JSONArray(dataRefund.optString("labels"));
                        if (jsonArray.length() > 0){
                            for (int i = 0; i < jsonArray.length(); i++){
                                JSONObject object = jsonArray.optJSONObject(i);
                                int type = object.optInt("type");
                                if (type == 1){//诚信优选
                                    Drawable nav_up = getResources().getDrawable(R.drawable.iv_cxyx);
                                    // setCompoundDrawables does not size the drawable itself, so
                                    // bounds are set from the drawable's minimum width and height
                                    // before it is attached.
                                    nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                                    // The left drawable is cleared above on each bind, so a recycled
                                    // card shows the badge only for a type-1 label of its own.
                                    mTvTitle.setCompoundDrawables(nav_up, null,null, null);
                                }
                            }
                        }
                    }catch (Exception e){

                    }
                }
            } else {
                mTvTitle.setVisibility(GONE);
            }
            // getString throws if linkContent is absent, which skips the colour, date and link
            // steps below.
            mTvTipButton.setText(dataRefund.getString("linkContent"));
            if (dataRefund.has("linkContentColor")){
                String color = dataRefund.getString("linkContentColor");
                if (!color.isEmpty()){
                    // parseColor throws IllegalArgumentException for an unparseable value. That is
                    // not a JSONException, so it is caught here: the button keeps its colour and
                    // the date and the link below are still bound.
                    try {
                        mTvTipButton.setTextColor(Color.parseColor(color));
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    }
                }
            }
            // An absent or empty date hides the time view.
            String date = dataRefund.optString("date","");
            if (!date.isEmpty()) {
                mTvTime.setText(date);
                mTvTime.setVisibility(VISIBLE);
            } else {
                mTvTime.setVisibility(GONE);
            }
            // linkUrl is captured by the lambda, so a click opens the URL from the latest bind;
            // the new listener replaces any earlier one on the same layout.
            String linkUrl = dataRefund.getString("linkUrl");
            mBtnLayout.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                bundle.putString("url",linkUrl);
                ZbjContainer.getInstance().goBundle(ZbjContainer.getInstance().getTopActivity(), "web", bundle);
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
