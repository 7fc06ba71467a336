/*
 * Shows a four-step guide overlay across an activity's whole window. The constructor inflates the
 * layout once and finds its views. show() attaches the layout to the decor view, and showStepOne
 * fills in the counts and begins the walk. Each Next hides the current step and reveals the
 * following one, wiring that step's buttons only when it appears. Closing at any step, or pressing
 * Next on the last step, logs the click with its step number, opens a fixed web page in the "web"
 * bundle and removes the overlay.
 */
package com.alvatia.bundle_business.view.business_guide;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telnoren.lite.R;
import com.telnoren.platform.container.ZbjContainer;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.bundle_business.model.response.WorkBenchResponse;
import com.alvatia.config.ClickElement;
import com.alvatia.utils.DialogSortUtils;

public class BusinessGuideManager {

    /**
     * Root of the inflated guide; it is added to and removed from viewGroup as a whole.
     */
    private final View mView;
    private final FrameLayout mFloatView;
    private final FrameLayout stepOne;
    private final FrameLayout step_3;
    private final RelativeLayout step_2;
    private final FrameLayout step_4;
    private final TextView mTvTitle, mTvTitle2, mTvTitle3, mTvTitle4;
    private final TextView mTvSubtitle, mTvSubtitle2, mTvSubtitle3, mTvSubtitle4;

    private final TextView mTvClose, mTvClose2, mTvClose3, mTvClose4;
    private final TextView mTvNext, mTvNext2, mTvNext3, mTvNext4;

    private final TextView tv_chance_today, tv_chance_will, tv_chance_doing;
    private final Activity activity;
    /**
     * The window's decor view, used as the parent so the overlay covers the whole window.
     */
    private final ViewGroup viewGroup;
    private boolean isShow = false;

    public BusinessGuideManager(Activity activity) {
        this.activity = activity;
        viewGroup = (ViewGroup) activity.getWindow().getDecorView();
        mView = LayoutInflater.from(activity).inflate(R.layout.business_guide_layout, null);
        // Inflating with a null parent drops the XML root's layout params, hence these explicit
        // MATCH_PARENT params.
        mView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        stepOne = mView.findViewById(R.id.stepOne);
        step_2 = mView.findViewById(R.id.step_2);
        step_3 = mView.findViewById(R.id.step_3);
        step_4 = mView.findViewById(R.id.step_4);
        mTvTitle = mView.findViewById(com.telnoren.parttime.R.id.mTvTitle);
        mTvTitle2 = mView.findViewById(R.id.mTvTitle2);
        mTvTitle3 = mView.findViewById(R.id.mTvTitle3);
        mTvTitle4 = mView.findViewById(R.id.mTvTitle4);

        mTvSubtitle = mView.findViewById(R.id.mTvSubtitle);
        mTvSubtitle2 = mView.findViewById(R.id.mTvSubtitle2);
        mTvSubtitle3 = mView.findViewById(R.id.mTvSubtitle3);
        mTvSubtitle4 = mView.findViewById(R.id.mTvSubtitle4);

        mTvClose = mView.findViewById(R.id.mTvClose);
        mTvClose2 = mView.findViewById(R.id.mTvClose2);
        mTvClose3 = mView.findViewById(R.id.mTvClose3);
        mTvClose4 = mView.findViewById(R.id.mTvClose4);

        mTvNext = mView.findViewById(R.id.mTvNext);
        mTvNext2 = mView.findViewById(R.id.mTvNext2);
        mTvNext3 = mView.findViewById(R.id.mTvNext3);
        mTvNext4 = mView.findViewById(R.id.mTvNext4);

        tv_chance_today = mView.findViewById(R.id.tv_chance_today);
        tv_chance_will = mView.findViewById(R.id.tv_chance_will);
        tv_chance_doing = mView.findViewById(R.id.tv_chance_doing);

        mFloatView = mView.findViewById(R.id.mFloatView);
        // 拦截浮层点击，避免穿透到下层视图
        mFloatView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    public void show() {
        try {
            // Attaching only when the view has no parent avoids the IllegalStateException that
            // addView throws for a view that already has one. Repeated show() calls therefore add
            // it once; any other exception is dropped.
            if (mView.getParent() == null) {
                viewGroup.addView(mView);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Logs the exposure event and makes step one visible. The overlay only appears once show() has
     * attached it.
     */
    public void showStepOne(WorkBenchResponse data) {
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("show_business_guide", null));
        isShow = true;
        stepOne.setVisibility(View.VISIBLE);
        try {
            // The counts are turned into strings because setText(int) would treat a number as a
            // resource id. A null data or count object throws here and is printed, which leaves
            // the layout's own text in place while the guide continues.
            tv_chance_will.setText(data.getChanceTypeCountVO().getAcceptCount() + "");
            tv_chance_today.setText(data.getChanceTypeCountVO().getCurrentFollowCount() + "");
            tv_chance_doing.setText(data.getChanceTypeCountVO().getFollowCount() + "");
        } catch (Exception e) {
            System.out.println(e);
        }
        // Close on step one logs "close_business_guide" with "1", opens the web page, then removes
        // the overlay.
        mTvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("close_business_guide", "1"));
                showWeb();
                cancel();
            }
        });

        mTvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("business_guide_next_step", "1"));
                showStepTwo();
            }
        });
    }

    /**
     * Each step hides the step before it. Its buttons get listeners only here, so in the code
     * shown they do nothing until the step is reached.
     */
    private void showStepTwo() {
        stepOne.setVisibility(View.GONE);
        step_2.setVisibility(View.VISIBLE);
        mTvClose2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("close_business_guide", "2"));
                showWeb();
                cancel();
            }
        });

        mTvNext2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("business_guide_next_step", "2"));
                showStepThree();
            }
        });
    }

    private void showStepThree() {
        step_2.setVisibility(View.GONE);
        step_3.setVisibility(View.VISIBLE);
        mTvClose3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Steps three and four open the web page before logging the close, the reverse of
                // steps one and two. The same page opens and the same overlay is removed either
                // way.
                showWeb();
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("close_business_guide", "3"));
                cancel();
            }
        });
        mTvNext3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("business_guide_next_step", "3"));
                showStepFour();
            }
        });
    }

    private void showStepFour() {
        step_3.setVisibility(View.GONE);
        step_4.setVisibility(View.VISIBLE);
        // On the last step, Next ends the guide just as Close does, differing only in the logged
        // event name.
        mTvNext4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("business_guide_next_step", "4"));
                showWeb();
                cancel();
            }
        });

        mTvClose4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showWeb();
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("close_business_guide", "4"));
                cancel();
            }
        });
    }

    private void showWeb() {
        Bundle bundle = new Bundle();
        bundle.putString("url", "https://news.example/newsdetail-7955.html");
        // Every way out of the guide opens this same page, started from the guide's activity.
        ZbjContainer.getInstance().goBundle(activity, "web", bundle);
    }


    private void cancel() {
        // Every close handler, and the last Next, ends here, so the view removal and the
        // DialogSortUtils call always happen together.
        viewGroup.removeView(mView);
        DialogSortUtils.Companion.get().removeElementOnly(1);
    }
}
