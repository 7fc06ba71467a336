/*
 * Renders a project-progress chat card from a JSON message and opens a web page when the card is
 * tapped. The constructors inflate a card layout, look up its child views once, and colour the
 * progress widgets according to whether the current user is a buyer. Callers then pass each
 * message to loadData. It parses the "data" object into a ProgressManageModel, sets the status
 * badge, fills in the text and progress fields, and shows or hides sections according to the
 * message "type". It also replaces the click listener so that a tap opens the role-specific jump
 * URL.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.model.ProgressManageModel;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;
import com.telnoren.base.ext.DensityUtils;
import com.telnoren.platform.container.ZbjContainer;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageProjectManageView extends FrameLayout {
    private TextView mTvProjectName;
    private TextView tv_title;
    private TextView tv_time;
    private TextView mTvStatus;
    private TextView mTvOrderId;
    private TextView mTvName;
    private TextView mTvProcessTime;
    private ProgressBar mProgressbar;
    private TextView mTvMission;
    private TextView mMilestoneTitle;
    private ImageView mIvTaskComment;
    private ImageView mIvUnread;
    private LinearLayout mFileLayout;

    private TextView mTvProcess;
    private TextView mTvProcessInt;
    private TextView mTvTask;
    private TextView mTvFile;

    private LinearLayout mProgressbarLayout;
    private LinearLayout mProjectLayout;
    private LinearLayout mTimeLayout;
    private LinearLayout mMilestoneLayout;

    private FrameLayout mTaskCommentLayout;

    public MessageProjectManageView(Context context) {
        super(context);
        initView();
    }

    public MessageProjectManageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MessageProjectManageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Every constructor runs this, so the child views must exist in view_project_manage_card under
     * these ids, or the field lookups below come back null.
     */
    private void initView() {
        View rootView = View.inflate(getContext(), R.layout.view_project_manage_card, null);
        // The card width is the screen width minus 128dp, capped at 305dp. For example, on a
        // 1080px screen at density 3, 1080 − 384 = 696, which is below the 915px cap, so the card
        // is 696px wide.
        int width = (ScreenUtil.getScreenWidth(getContext()) - (int) DensityUtils.dp2px(128));
        int lw = Math.min(width, (int) DensityUtils.dp2px(305));
        // The layout is inflated without a parent, so its width has to be set here before addView.
        // Otherwise the inflated root would not get this computed width.
        rootView.setLayoutParams(new RelativeLayout.LayoutParams(lw, LayoutParams.WRAP_CONTENT));
        addView(rootView);
        mTvProjectName = findViewById(R.id.mTvProjectName);
        mProjectLayout = findViewById(R.id.mProjectLayout);
        mTimeLayout = findViewById(R.id.mTimeLayout);
        mProgressbarLayout = findViewById(R.id.mProgressbarLayout);
        mMilestoneLayout = findViewById(R.id.mMilestoneLayout);
        tv_title = findViewById(R.id.tv_title);
        tv_time = findViewById(R.id.tv_time);
        mTvStatus = findViewById(R.id.mTvStatus);
        mTvOrderId = findViewById(R.id.mTvOrderId);
        mTvProcess = findViewById(R.id.mTvProcess);
        mTvName = findViewById(R.id.mTvName);
        mTvProcessInt = findViewById(R.id.mTvProcessInt);
        mTvProcessTime = findViewById(R.id.mTvProcessTime);
        mTvMission = findViewById(R.id.mTvMission);
        mProgressbar = findViewById(R.id.mProgressbar);

        mMilestoneTitle = findViewById(R.id.mMilestoneTitle);
        mTvTask = findViewById(R.id.mTvTask);
        mTvFile = findViewById(R.id.mTvFile);

        mIvTaskComment = findViewById(R.id.mIvTaskComment);
        mIvUnread = findViewById(R.id.mIvUnread);

        mFileLayout = findViewById(R.id.mFileLayout);
        mTaskCommentLayout = findViewById(R.id.mTaskCommentLayout);

        // The role is read only once, when the view is built. A view created for one role keeps
        // that role's text colour and progress drawable even if the configured role changes later.
        if (TUIKitConfigs.getConfigs().isBuyer()) {
            mTvProcess.setTextColor(Color.parseColor("#FFFF6900"));
            mTvProcessInt.setTextColor(Color.parseColor("#FFFF6900"));
            mTvMission.setTextColor(Color.parseColor("#FFFF6900"));
            mProgressbar.setProgressDrawable(ContextCompat.getDrawable(getContext(), R.drawable.project_manager_progress_orange));
        } else {
            mTvProcess.setTextColor(Color.parseColor("#FF2D68EA"));
            mTvProcessInt.setTextColor(Color.parseColor("#FF2D68EA"));
            mTvMission.setTextColor(Color.parseColor("#FF2D68EA"));
            mProgressbar.setProgressDrawable(ContextCompat.getDrawable(getContext(), R.drawable.project_manager_progress_blue));
        }
    }

    /**
     * Reuses one view for any message: every call overwrites the shown fields, visibility flags
     * and click listener. The senddTime argument is not read here. Parsing failures leave the view
     * exactly as the previous call left it.
     */
    public void loadData(JSONObject dataJson, long senddTime) {
        try {
            // getJSONObject throws JSONException when "data" is missing or is not an object. That
            // jumps to the catch block before any view is touched.
            JSONObject data = dataJson.getJSONObject("data");
            // optString yields an empty string when "type" is absent. No branch below then
            // matches, so only the status badge and the click listener are updated.
            String type = dataJson.optString("type");
            ProgressManageModel model = new Gson().fromJson(data.toString(), ProgressManageModel.class);
            // The status badge is updated for every type, including unknown ones.
            setStatusUi(mTvStatus, model.getStatus());
            if (type.equals("projectProgress")) {
                tv_title.setText(model.getTitle());
                tv_time.setText(model.getStartTime() + "--" + model.getEndtime());
                mTvOrderId.setText(model.getOrderTitle());
                mTvProcess.setText(model.getOrderStatus());
                mTvName.setText(model.getMilestoneTitle());
                mTvProcessInt.setText(model.getMilestoneFinishNum() + "/" + model.getMilestoneNum());
                mTvProcessTime.setText(model.getMilestoneStartTime() + "-" + model.getMilestoneEndtime());
                // The bar's maximum is the total task count and its progress is the finished
                // count. For example, taskFinishNum 3 and taskNum 8 fill the bar three-eighths and
                // show "3/8".
                mProgressbar.setMax(model.getTaskNum());
                mProgressbar.setProgress(model.getTaskFinishNum());
                mTvMission.setText(model.getTaskFinishNum() + "/" + model.getTaskNum());

                // For project messages, the project-name row and the file row are hidden, while
                // the milestone, time and progress sections are shown.
                mProjectLayout.setVisibility(GONE);
                mProgressbarLayout.setVisibility(VISIBLE);
                mTimeLayout.setVisibility(VISIBLE);
                mMilestoneLayout.setVisibility(VISIBLE);
                mFileLayout.setVisibility(GONE);
                mMilestoneTitle.setText("当前里程碑：");

            } else if (type.equals("taskProgress")) {
                // Task messages fill the same fields as project messages, plus the project name,
                // the task count and the file count.
                tv_title.setText(model.getTitle());
                tv_time.setText(model.getStartTime() + "--" + model.getEndtime());
                mTvOrderId.setText(model.getOrderTitle());
                mTvProcess.setText(model.getOrderStatus());
                mTvName.setText(model.getMilestoneTitle());
                mTvProcessInt.setText(model.getMilestoneFinishNum() + "/" + model.getMilestoneNum());
                mTvProcessTime.setText(model.getMilestoneStartTime() + "-" + model.getMilestoneEndtime());
                mProgressbar.setMax(model.getTaskNum());
                mProgressbar.setProgress(model.getTaskFinishNum());
                mTvMission.setText(model.getTaskFinishNum() + "/" + model.getTaskNum());
                mTvProjectName.setText(model.getProjectName());
                mTvTask.setText(model.getTaskFinishNum() + "/" + model.getTaskNum());
                mTvFile.setText(model.getFileNum());

                // An unRead of 0 hides the comment area, and 1 shows it without the unread marker.
                // Any other value, including negatives, shows both.
                if (model.getUnRead() == 0) {
                    mTaskCommentLayout.setVisibility(GONE);
                } else if (model.getUnRead() == 1) {
                    mTaskCommentLayout.setVisibility(VISIBLE);
                    mIvUnread.setVisibility(GONE);
                } else {
                    mTaskCommentLayout.setVisibility(VISIBLE);
                    mIvUnread.setVisibility(VISIBLE);
                }

                // Task cards show the project, milestone and file rows but hide the time row and
                // the progress bar.
                mProjectLayout.setVisibility(VISIBLE);
                mProgressbarLayout.setVisibility(GONE);
                mTimeLayout.setVisibility(GONE);
                mFileLayout.setVisibility(VISIBLE);
                mMilestoneLayout.setVisibility(VISIBLE);
                mMilestoneTitle.setText("所属里程碑：");

            } else if (type.equals("milestoneProgress")) {
                // Milestone cards show the project name and the progress bar but hide the
                // milestone, file and time rows. The milestone-title label is left as the previous
                // call set it.
                mProjectLayout.setVisibility(VISIBLE);
                mProgressbarLayout.setVisibility(VISIBLE);
                mMilestoneLayout.setVisibility(GONE);
                mFileLayout.setVisibility(GONE);
                mTimeLayout.setVisibility(GONE);
                tv_title.setText(model.getTitle());
                tv_time.setText(model.getStartTime() + "--" + model.getEndtime());
                mTvOrderId.setText(model.getOrderTitle());
                mTvProcess.setText(model.getOrderStatus());
                mTvName.setText(model.getMilestoneTitle());
                mTvProcessInt.setText(model.getMilestoneFinishNum() + "/" + model.getMilestoneNum());
                mTvProcessTime.setText(model.getMilestoneStartTime() + "-" + model.getMilestoneEndtime());
                mProgressbar.setMax(model.getTaskNum());
                mProgressbar.setProgress(model.getTaskFinishNum());
                mTvMission.setText(model.getTaskFinishNum() + "/" + model.getTaskNum());
                mTvProjectName.setText(model.getProjectName());
            }

            // Each call replaces the previous listener, so a recycled view always opens the URL of
            // the last loaded message.
            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // The role is checked again at tap time, not at load time, to choose between
                    // the buyer and seller URLs of the captured model.
                    bundle.putString("url", TUIKitConfigs.getConfigs().isBuyer() ? model.getBuyerJumpUrl() : model.getSellerJumpUrl());
                    ZbjContainer.getInstance().goBundle(ZbjContainer.getInstance().getTopActivity(), "web", bundle);
                }
            });

        } catch (JSONException e) {
            // Errors are only logged. Any fields set before the failure keep their new values.
            e.printStackTrace();
        }
    }

    /**
     * Sets the badge text, background and text colour for status codes 0 to 6. Any other code
     * leaves all three exactly as they were, which on a reused view means the previous message's
     * badge stays visible.
     */
    private void setStatusUi(TextView mTvStatus, int status) {
        switch (status) {
            case 0:
                mTvStatus.setText("进行中");
                mTvStatus.setBackgroundResource(R.drawable.shap_blue_gradient);
                mTvStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                break;
            case 1:
                mTvStatus.setBackgroundResource(R.drawable.shap_green_gradient);
                mTvStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                mTvStatus.setText("已完成");
                break;
            case 2:
                mTvStatus.setText("已逾期");
                mTvStatus.setBackgroundResource(R.drawable.shap_red_gradient);
                mTvStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                break;
            // Codes 3 to 6 share the gray background and a darker text colour. Codes 0 to 2 use
            // distinct gradients with white text.
            case 3:
                mTvStatus.setText("已失效");
                mTvStatus.setBackgroundResource(R.drawable.shap_gray_gradient);
                mTvStatus.setTextColor(ContextCompat.getColor(getContext(), R.color._666666));
                break;
            case 4:
                mTvStatus.setText("待启动");
                mTvStatus.setBackgroundResource(R.drawable.shap_gray_gradient);
                mTvStatus.setTextColor(ContextCompat.getColor(getContext(), R.color._666666));
                break;
            case 5:
                mTvStatus.setText("未开始");
                mTvStatus.setBackgroundResource(R.drawable.shap_gray_gradient);
                mTvStatus.setTextColor(ContextCompat.getColor(getContext(), R.color._666666));
                break;
            case 6:
                mTvStatus.setText("待处理");
                mTvStatus.setBackgroundResource(R.drawable.shap_gray_gradient);
                mTvStatus.setTextColor(ContextCompat.getColor(getContext(), R.color._666666));
                break;
        }
    }
}
