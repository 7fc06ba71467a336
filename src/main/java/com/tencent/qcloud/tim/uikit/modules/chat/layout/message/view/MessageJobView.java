/*
 * Renders a job-posting card inside a chat message from a JSON payload. All three constructors run
 * initView, which inflates the card layout, caches its child views and styles the border, price
 * colour and divider from the global buyer setting in TUIKitConfigs. loadData must then be called
 * with the message JSON. It restyles the border and attachment buttons from its own buyer flag,
 * fills the texts and avatar from the "position" object and rebuilds the tag chips. It also shows
 * up to two attachment rows that post a SendResumeEvent on the EventBus when tapped. Click
 * handling lives in listeners set on each loadData call, and each call replaces the earlier ones.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.tencent.qcloud.tim.uikit.event.SendResumeEvent;
import com.telnoren.platform.container.ZbjContainer;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.config.Config;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MessageJobView extends FrameLayout {

    private TextView tvTitle;
    private TextView tvPrice;
    private TextView tvCompany;
    private TextView tvHr;
    private QMUIFloatLayout flMain;
    /**
     * tvJl1 and btJl1 show the first entry of attachList in loadData; tvJl2 and btJl2 show the
     * second.
     */
    private TextView tvJl1;
    private TextView tvJl2;
    private TextView btJl1;
    private TextView btJl2;
    private QMUIRadiusImageView2 qrivFace;
    private LinearLayout layoutBg;

    public MessageJobView(Context context) {
        super(context);
        initView();
    }

    public MessageJobView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MessageJobView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // The layout is inflated with this view as its parent, so its children hang directly under
        // this FrameLayout and the findViewById calls below can find them.
        inflate(getContext(), R.layout.view_job_card, this);
        tvTitle = findViewById(R.id.tvTitle);
        tvPrice = findViewById(R.id.tvPrice);
        tvCompany = findViewById(R.id.tvCompany);
        tvHr = findViewById(R.id.tvHr);
        tvJl1 = findViewById(R.id.tvJl1);
        tvJl2 = findViewById(R.id.tvJl2);
        btJl1 = findViewById(R.id.btJl1);
        btJl2 = findViewById(R.id.btJl2);
        qrivFace = findViewById(R.id.qrivFace);
        flMain = findViewById(R.id.flMain);
        layoutBg = findViewById(R.id.layoutBg);
        View line = findViewById(R.id.line);

        // The price colour and the dotted divider are set only here, from the global setting.
        // loadData changes the border again but never these two, so they keep following the global
        // setting even when loadData gets a different buyer flag.
        if (TUIKitConfigs.getConfigs().isBuyer()) {
            layoutBg.setBackgroundResource(R.drawable.shape_im_card_buyer_border);
            tvPrice.setTextColor(Color.parseColor("#ff6900"));
            line.setBackgroundResource(R.drawable.dotted_line_f1bc94);
        } else {
            layoutBg.setBackgroundResource(R.drawable.shape_im_card_svr_border);
            tvPrice.setTextColor(Color.parseColor("#2d68ea"));
            line.setBackgroundResource(R.drawable.dotted_line_94caf1);

        }
    }

    /**
     * data must hold a "position" object with a "comPositionLabs" array inside it, and when isSelf
     * is true it must also hold an "attachList" array. A missing required key throws
     * JSONException, which is only printed, so everything after the failing read keeps whatever an
     * earlier call left.
     */
    public void loadData(final JSONObject data, boolean buyer, boolean isSelf) {
        // The buyer argument, not the global setting, picks the border and button backgrounds,
        // overriding the border that initView chose.
        if (!buyer) {
            layoutBg.setBackgroundResource(R.drawable.shape_im_card_shoper_border);
            btJl1.setBackgroundResource(R.drawable.bg_2d8cf0_64b0ff_gradient_circle);
            btJl2.setBackgroundResource(R.drawable.bg_2d8cf0_64b0ff_gradient_circle);
        } else {
            layoutBg.setBackgroundResource(R.drawable.shape_im_card_buyer_border);
            btJl1.setBackgroundResource(R.drawable.bg_ff6830_ff9c54_gradient_circle);
            btJl2.setBackgroundResource(R.drawable.bg_ff6830_ff9c54_gradient_circle);
        }
        try {
            final JSONObject jobData = data.getJSONObject("position");
            layoutBg.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the card opens the "web" route only when positionId is non-empty;
                    // for positionId 42 the url ends with "?positionId=42&type=2&flag=1". An empty
                    // id makes the tap do nothing.
                    if (!TextUtils.isEmpty(jobData.optString("positionId"))) {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", Config.JOB_CHECK_URL + "?positionId=" + jobData.optString("positionId") + "&type=2&flag=1");
                        ZbjContainer.getInstance().goBundle(ZbjContainer.getInstance().getTopActivity(), "web", bundle);
                    }
                }
            });

            tvTitle.setText(jobData.optString("positionName"));
            tvPrice.setText(jobData.optString("salaryFormat"));

            // Company line: with shortName "A" and financingStatusName "B" it shows "A・B"; with
            // only one of them it shows that one; with neither the line is hidden.
            if (!TextUtils.isEmpty(jobData.optString("shortName")) && !TextUtils.isEmpty(jobData.optString("financingStatusName"))) {
                tvCompany.setVisibility(VISIBLE);
                tvCompany.setText(String.format("%s・%s", jobData.optString("shortName"), jobData.optString("financingStatusName")));
            } else if (!TextUtils.isEmpty(jobData.optString("shortName"))) {
                tvCompany.setVisibility(VISIBLE);
                tvCompany.setText(jobData.optString("shortName"));
            } else if (!TextUtils.isEmpty(jobData.optString("financingStatusName"))) {
                tvCompany.setVisibility(VISIBLE);
                tvCompany.setText(jobData.optString("financingStatusName"));
            } else {
                tvCompany.setVisibility(GONE);
            }

            // The avatar is requested at 30 by 30, with default_cover_image as the placeholder.
            ZbjImageCache.getInstance().downloadImageBySize(qrivFace, jobData.optString("dutyHeadPath"), 30, 30, R.drawable.default_cover_image);

            // The contact line joins both values as "name/duty". With only employeeDuty it shows
            // that; otherwise it shows dutyUserName, which may itself be empty.
            if (!TextUtils.isEmpty(jobData.optString("dutyUserName")) && !TextUtils.isEmpty(jobData.optString("employeeDuty"))) {
                tvHr.setText(String.format("%s/%s", jobData.optString("dutyUserName"), jobData.optString("employeeDuty")));
            } else if (!TextUtils.isEmpty(jobData.optString("employeeDuty"))) {
                tvHr.setText(jobData.optString("employeeDuty"));
            } else {
                tvHr.setText(jobData.optString("dutyUserName"));
            }

            // This read comes before the chips are cleared, so without comPositionLabs the method
            // stops here and the chips from an earlier call stay on screen.
            JSONArray jsonArray = jobData.getJSONArray("comPositionLabs");

            // Chips are removed first so that calling loadData again on the same view rebuilds the
            // list instead of appending to it.
            flMain.removeAllViews();
            // has() only tests for the key, so a key present with an empty value still adds a
            // chip. Chips are added in a fixed order: experience, education, then each label.
            if (jobData.has("positionExperienceName")) {
                // Inflating with a null parent returns the chip itself, which addView then places
                // in the float layout with default layout parameters.
                QMUIRoundButton qmuiRoundButton = (QMUIRoundButton) LayoutInflater.from(getContext()).inflate(R.layout.item_im_job_tag, null);
                // Outside buyer mode the chip text and its width-1 outline are recoloured; in
                // buyer mode the colours from the chip layout stay.
                if (!buyer) {
                    qmuiRoundButton.setTextColor(Color.parseColor("#9FC6EE"));
                    QMUIRoundButtonDrawable background = (QMUIRoundButtonDrawable) qmuiRoundButton.getBackground();
                    background.setStrokeData(1, ColorStateList.valueOf(Color.parseColor("#9FC6EE")));
                }
                qmuiRoundButton.setText(jobData.optString("positionExperienceName"));
                flMain.addView(qmuiRoundButton);
            }
            if (jobData.has("positionEducationName")) {
                QMUIRoundButton qmuiRoundButton = (QMUIRoundButton) LayoutInflater.from(getContext()).inflate(R.layout.item_im_job_tag, null);
                if (!buyer) {
                    qmuiRoundButton.setTextColor(Color.parseColor("#9FC6EE"));
                    QMUIRoundButtonDrawable background = (QMUIRoundButtonDrawable) qmuiRoundButton.getBackground();
                    background.setStrokeData(1, ColorStateList.valueOf(Color.parseColor("#9FC6EE")));
                }
                qmuiRoundButton.setText(jobData.optString("positionEducationName"));
                flMain.addView(qmuiRoundButton);
            }

            for (int i = 0; i < jsonArray.length(); i++) {
                QMUIRoundButton qmuiRoundButton = (QMUIRoundButton) LayoutInflater.from(getContext()).inflate(R.layout.item_im_job_tag, null);
                if (!buyer) {
                    qmuiRoundButton.setTextColor(Color.parseColor("#9FC6EE"));
                    QMUIRoundButtonDrawable background = (QMUIRoundButtonDrawable) qmuiRoundButton.getBackground();
                    background.setStrokeData(1, ColorStateList.valueOf(Color.parseColor("#9FC6EE")));
                }
                // get(i).toString() turns a non-string label, such as a number, into its plain
                // text.
                qmuiRoundButton.setText(jsonArray.get(i).toString());
                flMain.addView(qmuiRoundButton);
            }

            // Attachment rows appear only when isSelf is true; otherwise all four attachment views
            // are hidden.
            if (isSelf) {
                JSONArray attachList = data.getJSONArray("attachList");
                // With one attachment only the first row shows; with two or more the first two
                // show and the rest are not displayed.
                if (attachList.length() > 0) {
                    tvJl1.setVisibility(VISIBLE);
                    btJl1.setVisibility(VISIBLE);
                    final JSONObject jsonObject = attachList.getJSONObject(0);
                    tvJl1.setText(jsonObject.optString("attachName"));
                    // Each button sends the attachId of its own row; handling the event is left to
                    // whatever subscriber is registered on the default EventBus.
                    btJl1.setOnClickListener(view -> {
                        SendResumeEvent event = new SendResumeEvent();
                        event.attachId = jsonObject.optString("attachId");
                        EventBus.getDefault().post(event);
                    });
                } else {
                    tvJl1.setVisibility(GONE);
                    btJl1.setVisibility(GONE);
                }

                if (attachList.length() > 1) {
                    tvJl2.setVisibility(VISIBLE);
                    btJl2.setVisibility(VISIBLE);
                    final JSONObject jsonObject = attachList.getJSONObject(1);
                    tvJl2.setText(jsonObject.optString("attachName"));
                    btJl2.setOnClickListener(view -> {
                        SendResumeEvent event = new SendResumeEvent();
                        event.attachId = jsonObject.optString("attachId");
                        EventBus.getDefault().post(event);
                    });
                } else {
                    tvJl2.setVisibility(GONE);
                    btJl2.setVisibility(GONE);
                }
            } else {
                tvJl1.setVisibility(GONE);
                btJl1.setVisibility(GONE);
                tvJl2.setVisibility(GONE);
                btJl2.setVisibility(GONE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
