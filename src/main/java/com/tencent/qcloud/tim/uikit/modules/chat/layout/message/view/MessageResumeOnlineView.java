/*
 * Renders an online resume card in a chat. initView inflates the layout, caches its child views
 * and tints the border, jump link, divider and company icon by whether the global config reports a
 * buyer. loadData then fills the name, background, company, description, up to three skill tags
 * and the avatar from one JSON object, and makes the jump link open a router URL. Because one view
 * can be loaded again, loadData clears the tag container and shows the company row again before
 * refilling them.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mzule.activityrouter.router.Routers;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.telnoren.toolkit.cache.ZbjImageCache;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MessageResumeOnlineView extends FrameLayout {
    private TextView tvName;
    private TextView tvBackground;
    private TextView tvCompany;
    private View llCompany;
    private TextView tvDesc;
    private QMUIFloatLayout flMain;
    private TextView tvJump;
    private ImageView ivHeader;
    private LinearLayout layoutBg;
    private View line;
    private ImageView ivCompanyHeader;
    public MessageResumeOnlineView(Context context) {
        super(context);
        initView();
    }

    public MessageResumeOnlineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MessageResumeOnlineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }
    private void initView() {
        inflate(getContext(), R.layout.view_resume_online_card, this);
        tvName = findViewById(R.id.tvName);
        tvBackground = findViewById(R.id.tvBackground);
        tvCompany = findViewById(R.id.tvCompany);
        llCompany = findViewById(R.id.llCompany);
        tvDesc = findViewById(R.id.tvDesc);
        tvJump = findViewById(R.id.tvJump);
        ivHeader = findViewById(R.id.ivHeader);
        flMain = findViewById(R.id.flMain);
        line = findViewById(R.id.line);
        ivCompanyHeader = findViewById(R.id.ivCompanyHeader);
        layoutBg = findViewById(R.id.layoutBg);
        // Role colors are fixed here at inflate time from the global config, not from the flag
        // that is later passed to loadData.
        if (TUIKitConfigs.getConfigs().isBuyer()){
            layoutBg.setBackgroundResource(R.drawable.shape_im_card_buyer_border);
            tvJump.setTextColor(Color.parseColor("#ff6900"));
            line.setBackgroundResource(R.drawable.dotted_line_f1bc94);
            ivCompanyHeader.setImageResource(R.drawable.icon_company_er);
        } else {
            layoutBg.setBackgroundResource(R.drawable.shape_im_card_svr_border);
            tvJump.setTextColor(Color.parseColor("#2d68ea"));
            line.setBackgroundResource(R.drawable.dotted_line_94caf1);
            ivCompanyHeader.setImageResource(R.drawable.icon_company_er_blue);
        }
    }

    /**
     * Text fields are read with optString, so a missing key gives an empty string instead of an
     * exception. Only reading the skills array can throw a JSONException; it is caught and
     * printed, which ends the call before the avatar is requested.
     */
    public void loadData(final JSONObject data, boolean buyerOrSvr) {
        flMain.removeAllViews();
        try {
            // The role is checked again at tap time. On the buyer path the talent detail page
            // opens only when both userId and positionId are non-empty; otherwise the tap does
            // nothing. The other role always opens its own online resume page.
            tvJump.setOnClickListener(v -> {
                if (TUIKitConfigs.getConfigs().isBuyer()){
                    if (!TextUtils.isEmpty(data.optString("userId")) && !TextUtils.isEmpty(data.optString("positionId"))){
                        String url = "zbj://telnoren.com/recruit/talentDetail?talentId="+data.optString("userId")+"&positionId="+data.optString("positionId");
                        Routers.open(getContext(),url);
                    }

                } else {
                    Routers.open(getContext(),"zbj://telnoren.com/recruit/ee/resume/online");
                }

            });
            tvName.setText(data.optString("talentsName"));
            // With both values, workTime "3 years" and education "Bachelor" become "3 years工作经验 |
            // Bachelor". With only one value, that value is shown alone; with neither, the line is
            // set to an empty string.
            if (!TextUtils.isEmpty(data.optString("workTime")) && !TextUtils.isEmpty(data.optString("educationHistoryName"))){
                String content = String.format("%s工作经验 | %s", data.optString("workTime"), data.optString("educationHistoryName"));
               tvBackground.setText(content);
            } else if (!TextUtils.isEmpty(data.optString("workTime"))){
                tvBackground.setText(data.optString("workTime"));
            } else {
                tvBackground.setText(data.optString("educationHistoryName"));
            }
            // Set back to visible before the checks, so a row hidden by an earlier load appears
            // again when company data is present.
            llCompany.setVisibility(View.VISIBLE);
            // Company name and post are joined with a middle dot, so "A" and "B" give "A·B". With
            // only one of them, that one is shown; with neither, the whole row is hidden.
            if (!TextUtils.isEmpty(data.optString("workCompanyName")) && !TextUtils.isEmpty(data.optString("workCompanyPostName"))){
                String content = String.format("%s·%s", data.optString("workCompanyName"), data.optString("workCompanyPostName"));
                tvCompany.setText(content);
            } else if (!TextUtils.isEmpty(data.optString("workCompanyPostName"))){
                tvCompany.setText(data.optString("workCompanyPostName"));
            }else if (!TextUtils.isEmpty(data.optString("workCompanyName"))){
                tvCompany.setText(data.optString("workCompanyName"));
            } else {
                llCompany.setVisibility(GONE);
            }

            // The description view is hidden when workDetails is missing or empty and shown again
            // otherwise, so a reused view reflects the current data.
            if (TextUtils.isEmpty(data.optString("workDetails"))){
                tvDesc.setVisibility(GONE);
            } else {
                tvDesc.setVisibility(VISIBLE);
                tvDesc.setText(data.optString("workDetails"));
            }
            if (data.has("workWithSkills")){
                JSONArray jsonArray = data.getJSONArray("workWithSkills");
                // At most three tags are added: an array of 5 skills gives 3 tags, and an array of
                // 2 gives 2. Each tag's text is the item's value field.
                int len = 3;
                if (jsonArray.length() < 3){
                    len = jsonArray.length();
                }
                for (int i = 0; i < len; i++) {
                    JSONObject jsonItem = (JSONObject)jsonArray.get(i);
                    // Each tag is inflated without a parent and then added to the float layout,
                    // which places the tags.
                    final QMUIRoundButton tagItem = (QMUIRoundButton)LayoutInflater.from(getContext()).inflate(R.layout.item_im_job_tag, null);
                    tagItem.setText(jsonItem.optString("value"));
                    flMain.addView(tagItem);
                }

            }

            // The avatar is requested at 100 by 100, with the default header drawable as
            // placeholder.
            ZbjImageCache.getInstance().downloadImageBySize(ivHeader, data.optString("talentsHeadPath"), 100, 100, R.drawable.tag_recruit_header_default);
        } catch (JSONException e){
            e.printStackTrace();
        }
    }
}
