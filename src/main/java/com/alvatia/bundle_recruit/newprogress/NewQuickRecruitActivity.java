/*
 * Runs a four-step quick-recruit wizard that shows one step fragment at a time in the container
 * and lets the current fragment decide whether a step succeeded. The next and left buttons only
 * pass the click to the current fragment's nextStep or lastStep. The activity moves between steps
 * when a NextStepSuccessEvent or LastStepSuccessEvent arrives on EventBus, changing currentPage
 * and replacing the shown fragment. Passing the last step starts a position query, and its result
 * picks which screen replaces this activity. EventBus registration in onCreate and unregistration
 * in onDestroy bracket all event handling.
 */
package com.alvatia.bundle_recruit.newprogress;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.hydra.doraemon.StatusBarUtilsKt;
import com.zallevik.client.tina.Tina;
import com.zallevik.client.tina.TinaException;
import com.zallevik.client.tina.callback.TinaSingleCallBack;
import com.telnoren.parttime.R;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_recruit.activity.RecruitERActivity;
import com.alvatia.bundle_recruit.activity.RecruitMyPositionActivity;
import com.alvatia.bundle_recruit.events.LastStepSuccessEvent;
import com.alvatia.bundle_recruit.events.NextStepSuccessEvent;
import com.alvatia.bundle_recruit.fragment.recruit.QuickRecruitDetailInfoFragment;
import com.alvatia.bundle_recruit.fragment.recruit.QuickRecruitERInfoFragment;
import com.alvatia.bundle_recruit.fragment.recruit.QuickRecruitEnsureNeedFragment;
import com.alvatia.bundle_recruit.fragment.resume.BaseQuickResumeFragment;
import com.alvatia.bundle_recruit.model.request.RecruitERPositionRequest;
import com.alvatia.bundle_recruit.model.response.RecruitErPositionResponse;
import com.alvatia.bundle_recruit.utils.UserResumeUtil;
import com.alvatia.utils.StatusBarHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewQuickRecruitActivity extends BaseActivity implements BaseQuickResumeFragment.BackHandledInterface {

    @BindView(R.id.btn_next)
    Button btnNext;
    private Unbinder binder;

    /**
     * Index into fragments. It stays in 0..size-1 while a step is shown and becomes size (4) once
     * the last step succeeds, which the click guards check.
     */
    private int currentPage = 0;
    private List<BaseQuickResumeFragment> fragments;
    /**
     * Fragment that gets the first chance to handle a back press, set through setSelectedFragment;
     * it stays null until a fragment registers itself.
     */
    private BaseQuickResumeFragment mBackHandedFragment;
    /**
     * Filled from the "title" extra; start() adds no extras, so it is null when launched that way.
     */
    public String moduleTitle;
    public String positionId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtilsKt.setStatusBarLightMode(this);
        StatusBarHelper.tintStatusBar(this, getResources().getColor(com.telnoren.lite.R.color._F9F9F9), 0.0F);
        setContentView(com.telnoren.lite.R.layout.activity_quick_recruit);
        binder = ButterKnife.bind(this);
        // EventBus throws if the same subscriber registers twice, so this check avoids a crash if
        // onCreate runs again on this instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Must be read before initView, which uses it to prefill the name field of the first step.
        moduleTitle = getIntent().getStringExtra("title");
        initView();
    }

    /**
     * Launches without a "title" extra, so the basic-info step starts with an empty name.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, NewQuickRecruitActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including a return from another screen, not just on first display.
        UserResumeUtil.findBaseInfo(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binder.unbind();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The order of the add calls sets the step order. The same four instances are reused on every
     * replace, so navigating back shows the existing fragment object again.
     */
    private void initView() {
        fragments = new ArrayList<>();
        NewQuickRecruitBasicInfoFragment basicInfoFragment = new NewQuickRecruitBasicInfoFragment();
        if (!TextUtils.isEmpty(moduleTitle)) {
            basicInfoFragment.setEtName(moduleTitle);
        }
        QuickRecruitDetailInfoFragment detailInfoFragment = new QuickRecruitDetailInfoFragment();
        QuickRecruitERInfoFragment erInfoFragment = new QuickRecruitERInfoFragment();
        QuickRecruitEnsureNeedFragment xuqiuFragment = new QuickRecruitEnsureNeedFragment();
        fragments.add(basicInfoFragment);
        fragments.add(detailInfoFragment);
        fragments.add(erInfoFragment);
        fragments.add(xuqiuFragment);
        // The replace is not added to the back stack, so stepping through the wizard leaves the
        // back-stack count that onBackPressed checks unchanged.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, fragments.get(currentPage)).commit();
    }

    @OnClick(R.id.btn_next)
    protected void onNextClicked() {
        // After the last step succeeds, currentPage equals size, so later taps are ignored while
        // the position request is running.
        if (currentPage > fragments.size() - 1) return;
        fragments.get(currentPage).nextStep();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNextEvent(NextStepSuccessEvent event) {
        // The increment happens before the check. With 4 fragments, success on index 3 gives 4 > 3
        // and takes the request branch instead of showing a fifth page.
        currentPage += 1;
        if (currentPage > fragments.size() - 1) {
            RecruitERPositionRequest request = new RecruitERPositionRequest();
            request.setCompanyId(UserResumeUtil.getCompanyId(this));
            // The request filters are fixed values, so the outcome depends only on the company id.
            request.setPositionStatusList(Collections.singletonList(3));
            request.setPositionPassed("1");
            Tina.build().call(request).callBack(new TinaSingleCallBack<RecruitErPositionResponse>() {
                @Override
                public void onSuccess(RecruitErPositionResponse response) {
                    // A non-empty data list opens RecruitERActivity. A null response, null data,
                    // an empty list or a failed call all open RecruitMyPositionActivity, and every
                    // path finishes this activity.
                    if (response != null && response.data != null && response.data.size() > 0) {
                        Intent intent = new Intent(NewQuickRecruitActivity.this, RecruitERActivity.class);
                        startActivity(intent);
                        finish();
                    } else {
                        Intent intent = new Intent(NewQuickRecruitActivity.this, RecruitMyPositionActivity.class);
                        startActivity(intent);
                        finish();
                    }
                }

                @Override
                public void onFail(TinaException e) {
                    Intent intent = new Intent(NewQuickRecruitActivity.this, RecruitMyPositionActivity.class);
                    startActivity(intent);
                    finish();
                }
            }).request();
        } else {
            // Entering index 3, the final step, switches the button to its publish label.
            if (currentPage == fragments.size() - 1) {
                btnNext.setText("立即发布");
            }
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, fragments.get(currentPage)).commit();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLastEvent(LastStepSuccessEvent event) {
        // A back event on the first step closes the wizard instead of moving to index -1.
        if (currentPage == 0) finish();
        else {
            currentPage -= 1;
            // Going back always leaves the last page, so the button returns to its next-step
            // label.
            btnNext.setText("下一步");
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, fragments.get(currentPage)).commit();
        }
    }

    @OnClick(R.id.btn_left)
    protected void onLastClicked() {
        // The same guard as onNextClicked, so the left button does nothing once the wizard has
        // been completed.
        if (currentPage > fragments.size() - 1) return;
        fragments.get(currentPage).lastStep();
    }

    /**
     * Lets a step fragment enable or disable the next button, for example until its inputs are
     * valid.
     */
    public void setBtnEnable(boolean isEnable) {
        btnNext.setEnabled(isEnable);
    }

    @Override
    public void setSelectedFragment(BaseQuickResumeFragment selectedFragment) {
        this.mBackHandedFragment = selectedFragment;
    }

    @Override
    public void onBackPressed() {
        // If the registered fragment returns true it consumes the press. Otherwise a back-stack
        // entry is popped if one exists, or the default back behaviour finishes the activity.
        if (mBackHandedFragment == null || !mBackHandedFragment.onBackPressed()) {
            if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                super.onBackPressed();
            } else {
                getSupportFragmentManager().popBackStack();
            }
        }
    }

}
