/*
 * Shows a three-step guide overlay on top of the whole activity. Each step highlights one area and
 * places a text card beside it. The constructor inflates the layout and wires the buttons, then
 * starts a network request for the step texts. On success or failure, showView attaches the
 * overlay once and renders the current step, using server texts where present and built-in
 * defaults otherwise. setGuideView must have supplied at least three rectangles before that
 * callback runs, because showStep reads them by step index. currentStep is shared by the click
 * handlers, showStep and the click-log names.
 */
package com.alvatia.bundle_enterprise.view;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.hydra.doraemon.ActivityUtilsKt;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.zallevik.client.tina.Tina;
import com.zallevik.client.tina.TinaException;
import com.zallevik.client.tina.callback.TinaSingleCallBack;
import com.telnoren.lite.R;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.bundle_enterprise.merge_model.GuideRequest;
import com.alvatia.bundle_enterprise.merge_model.GuideResponse;
import com.alvatia.config.ClickElement;

import java.util.List;

public class EnterIndexGuideManager {

    /**
     * The activity window's decor view. The overlay is added to it and removed from it, so the
     * overlay covers all of the activity's content.
     */
    private final ViewGroup viewGroup;

    private final HollowGuideView guideView;
    private final View mView;
    private final LinearLayout stepLayout;
    private final ImageView mIvUp;
    private final ImageView mIvDown;
    private final TextView mTvTitle;
    private final TextView mTvSubTitle;
    private final TextView mTvCancel;
    private final QMUIRoundButton mBtnNext;

    /**
     * Index of the visible step, from 0 to 2. Logging uses currentStep + 1, so the element names
     * run from "corporateGuide1" to "corporateGuide3".
     */
    private int currentStep = 0;

    /**
     * Highlight rectangles are read by position, so entry n belongs to step n; fewer than three
     * entries would fail on a later step.
     */
    private List<HollowGuideView.Rec> recs;
    /**
     * Step texts from the server, indexed by step. The list stays null when the request fails or
     * returns no data, which makes showStep fall back to its defaults.
     */
    private List<GuideResponse.Data> mResponse;
    private OnGuideFinishListener listener;

    public EnterIndexGuideManager(Activity context) {
        viewGroup = (ViewGroup) context.getWindow().getDecorView();

        // The view is inflated without a parent, so it gets its layout params only when showView
        // adds it to the decor view.
        mView = LayoutInflater.from(context).inflate(R.layout.view_enter_index_guide, null);

        FrameLayout mFloatView = mView.findViewById(R.id.mFloatView);
        stepLayout = mView.findViewById(R.id.stepLayout);
        mIvUp = mView.findViewById(R.id.mIvUp);
        mIvDown = mView.findViewById(R.id.mIvDown);
        // These two ids come from another package's R class, but they must still resolve to views
        // inside this layout; otherwise findViewById returns null.
        mTvTitle = mView.findViewById(com.telnoren.parttime.R.id.mTvTitle);
        mTvSubTitle = mView.findViewById(com.telnoren.parttime.R.id.mTvSubTitle);
        mTvCancel = mView.findViewById(R.id.mTvCancel);
        mBtnNext = mView.findViewById(R.id.mBtnNext);

        guideView = mView.findViewById(R.id.mGuideView);

        // Cancel logs "ignore" for the current step and removes the overlay without calling the
        // listener, so onFinish fires only after the last Next.
        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("corporateGuide" + (currentStep + 1), "ignore"));
                viewGroup.removeView(mView);
            }
        });

        mBtnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("corporateGuide" + (currentStep + 1), "next"));
                // Step 2 is the last step, where Next closes the overlay and notifies any
                // listener. Starting at step 0, two taps reach step 2 and the third tap finishes.
                if (currentStep == 2) {
                    viewGroup.removeView(mView);
                    if (listener != null) {
                        listener.onFinish();
                    }
                } else {
                    // The step is incremented before showStep so that showStep positions and fills
                    // the card for the new index.
                    currentStep ++;
                    showStep();
                }
            }
        });

        // Consumes clicks so they don't reach the views beneath the overlay
        mFloatView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // The overlay stays off screen until this request's callback runs showView.
        initData();
    }

    private void initData() {
        Tina.build()
                .call(new GuideRequest())
                .callBack(new TinaSingleCallBack<GuideResponse>() {
                    @Override
                    public void onSuccess(GuideResponse response) {
                        // When data is null, mResponse keeps its null value, and every step then
                        // uses the default texts.
                        if (response.getData() != null) {
                            mResponse = response.getData();
                        }
                        showView();
                    }

                    @Override
                    public void onFail(TinaException e) {
                        // A failed request still shows the guide, just with the default texts.
                        showView();
                    }
                })
                .request();
    }

    /**
     * The rectangles go to HollowGuideView and are also kept here, so showStep can position
     * stepLayout relative to them.
     */
    public void setGuideView(List<HollowGuideView.Rec> recs) {
        this.recs = recs;
        this.guideView.setGuideView(recs);
    }

    /**
     * Steps 0 and 1 put the card below the highlight and show the up arrow. Step 2 puts it above
     * and shows the down arrow. Any index other than 0 or 1 takes the last branch.
     */
    private void showStep() {
        guideView.setStep(currentStep);
        if (currentStep == 0) {
            HollowGuideView.Rec rec = recs.get(0);
            // The card sits 53dp right of the rectangle's left edge and 10dp below its bottom,
            // both converted to pixels.
            stepLayout.setX(rec.getLeft() + ActivityUtilsKt.dp2px(53.0F));
            stepLayout.setY(rec.getBottom() + ActivityUtilsKt.dp2px(10.0F));
            mIvUp.setVisibility(View.VISIBLE);
            mIvDown.setVisibility(View.GONE);
            // The size check is made per index. A one-entry response fills step 0 from the server,
            // while steps 1 and 2 use defaults.
            if (mResponse != null && mResponse.size() > 0) {
                mTvTitle.setText(mResponse.get(0).getTitle());
                mTvSubTitle.setText(mResponse.get(0).getDescription());
                mBtnNext.setText(mResponse.get(0).getBtnContent());
                mTvCancel.setText(mResponse.get(0).getIgnore());
            } else {
                mTvTitle.setText("管理企业");
                mTvSubTitle.setText("可添加/切换/删除企业；进行企业认证；管理VIP权益");
                mBtnNext.setText("下一步");
                mTvCancel.setText("忽略");
            }
        } else if (currentStep == 1) {
            HollowGuideView.Rec rec = recs.get(1);
            stepLayout.setX(rec.getLeft() + ActivityUtilsKt.dp2px(53.0F));
            stepLayout.setY(rec.getBottom() + ActivityUtilsKt.dp2px(10.0F));
            mIvUp.setVisibility(View.VISIBLE);
            mIvDown.setVisibility(View.GONE);
            if (mResponse != null && mResponse.size() > 1) {
                mTvTitle.setText(mResponse.get(1).getTitle());
                mTvSubTitle.setText(mResponse.get(1).getDescription());
                mBtnNext.setText(mResponse.get(1).getBtnContent());
                mTvCancel.setText(mResponse.get(1).getIgnore());
            } else {
                mTvTitle.setText("实时监测");
                mTvSubTitle.setText("实时动态监测企业报告数、待办事项、实时动态、经营风险");
                mBtnNext.setText("下一步");
                mTvCancel.setText("忽略");
            }
        } else {
            HollowGuideView.Rec rec = recs.get(2);
            stepLayout.setX(rec.getLeft() + ActivityUtilsKt.dp2px(82.0F));
            // Subtracting the card's current height sets its bottom edge 20dp above the
            // rectangle's top. getHeight reports the size from the last layout pass.
            stepLayout.setY(rec.getTop() - ActivityUtilsKt.dp2px(20.0F) - stepLayout.getHeight());
            mIvUp.setVisibility(View.GONE);
            mIvDown.setVisibility(View.VISIBLE);
            if (mResponse != null && mResponse.size() > 2) {
                mTvTitle.setText(mResponse.get(2).getTitle());
                mTvSubTitle.setText(mResponse.get(2).getDescription());
                mBtnNext.setText(mResponse.get(2).getBtnContent());
                mTvCancel.setText(mResponse.get(2).getIgnore());
            } else {
                mTvTitle.setText("资产管理");
                mTvSubTitle.setText("全方位管理企业数字资产，包括财务、税务、法律、人事、品牌、营销等17模块");
                // The default button text here differs from the steps 0 and 1 defaults because
                // this step's Next ends the guide.
                mBtnNext.setText("知道啦");
                mTvCancel.setText("忽略");
            }
        }
    }

    private void showView() {
        try {
            // The parent check keeps the view from being attached twice; addView rejects a child
            // that already has a parent.
            if (mView.getParent() == null) {
                viewGroup.addView(mView);
                showStep();
            }
        } catch (Exception e) {

        }
    }

    /**
     * The listener is called only from the Next button on the last step.
     */
    public void setListener(OnGuideFinishListener listener) {
        this.listener = listener;
    }

    public interface OnGuideFinishListener {
        void onFinish();
    }
}
