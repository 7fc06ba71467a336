/*
 * A four-step posting wizard that shows one step fragment at a time in fl_container, indexed by
 * currentPage. The Next and Back buttons only call nextStep or lastStep on the current fragment.
 * The page changes only when a NextStepSuccessEvent or LastStepSuccessEvent arrives on the main
 * thread through EventBus, so the activity registers in onCreate and unregisters in onDestroy.
 * After the last step it queries the company's positions and opens RecruitERActivity if any match,
 * otherwise RecruitMyPositionActivity. A fragment can claim the back key through
 * setSelectedFragment.
 */
package com.alvatia.bundle_recruit.activity;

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
import com.alvatia.bundle_recruit.events.LastStepSuccessEvent;
import com.alvatia.bundle_recruit.events.NextStepSuccessEvent;
import com.alvatia.bundle_recruit.fragment.recruit.QuickRecruitBasicInfoFragment;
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

public class QuickRecruitActivity extends BaseActivity implements BaseQuickResumeFragment.BackHandledInterface {

    @BindView(R.id.btn_next)
    Button btnNext;

    private Unbinder binder;

    /**
     * The order is fixed: basic info, detail info, ER info, ensure-need. currentPage runs 0..3
     * over it, and 4 means every step is done.
     */
    private List<BaseQuickResumeFragment> fragments;
    private int currentPage = 0;

    /**
     * Consulted first in onBackPressed; null until a fragment registers through
     * setSelectedFragment.
     */
    private BaseQuickResumeFragment mBackHandedFragment;

    /**
     * 从传递过来的参数
     * */
    public String moduleTitle;
    public String positionId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtilsKt.setStatusBarLightMode(this);
        StatusBarHelper.tintStatusBar(this, getResources().getColor(com.telnoren.lite.R.color._F9F9F9), 0.0F);
        setContentView(com.telnoren.lite.R.layout.activity_quick_recruit);
        binder = ButterKnife.bind(this);

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // A non-empty "title" extra pre-fills the first step's name.
        moduleTitle = getIntent().getStringExtra("title");

        initView();
    }

    /**
     * Starts the wizard without extras, so moduleTitle is null and nothing is pre-filled.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context,QuickRecruitActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        UserResumeUtil.findBaseInfo(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binder.unbind();
        EventBus.getDefault().unregister(this);
    }


    private void initView() {
        fragments = new ArrayList<>();
        QuickRecruitBasicInfoFragment basicInfoFragment = new QuickRecruitBasicInfoFragment();
        if (!TextUtils.isEmpty(moduleTitle)){
            basicInfoFragment.setEtName(moduleTitle);
        }
        QuickRecruitDetailInfoFragment quickRecruitDetailInfoFragment = new QuickRecruitDetailInfoFragment();
        QuickRecruitERInfoFragment quickRecruitERInfoFragment = new QuickRecruitERInfoFragment();
        QuickRecruitEnsureNeedFragment quickRecruitEnsureNeedFragment = new QuickRecruitEnsureNeedFragment();

        fragments.add(basicInfoFragment);
        fragments.add(quickRecruitDetailInfoFragment);
        fragments.add(quickRecruitERInfoFragment);
        fragments.add(quickRecruitEnsureNeedFragment);

        // replace keeps a single step in the container, and without addToBackStack no back stack
        // entry is created.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, fragments.get(currentPage)).commit();
    }


    @OnClick(R.id.btn_next)
    protected void onNextClicked() {
        // Once currentPage is past the last index, while the final query is in flight, further
        // taps are ignored.
        if (currentPage > fragments.size() - 1) {
            return;
        }
        fragments.get(currentPage).nextStep();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNextEvent(NextStepSuccessEvent event) {
        // Incremented before the check. From page 3, currentPage becomes 4 and the completion
        // branch runs instead of showing a fragment.
        currentPage++;
        if (currentPage > fragments.size() - 1) {
            // 所有步骤完成后，查询是否已有审核通过的职位，决定跳转页面
            RecruitERPositionRequest request = new RecruitERPositionRequest();
            request.setCompanyId(UserResumeUtil.getCompanyId(this));
            // The query filters on status 3 and passed "1". Any non-empty result leads to
            // RecruitERActivity.
            request.setPositionStatusList(Collections.singletonList(3));
            request.setPositionPassed("1");

            Tina.build().call(request).callBack(new TinaSingleCallBack<RecruitErPositionResponse>() {
                @Override
                public void onSuccess(RecruitErPositionResponse response) {
                    if (response!=null&&response.data !=null&&response.data.size()>0){
                        Intent intent = new Intent(QuickRecruitActivity.this, RecruitERActivity.class);
                        startActivity(intent);
                        finish();
                    } else {
                        Intent intent = new Intent(QuickRecruitActivity.this, RecruitMyPositionActivity.class);
                        startActivity(intent);
                        finish();
                    }
                }

                @Override
                public void onFail(TinaException e) {
                    // A failed query goes to the same screen as an empty result. Every branch
                    // finishes the wizard.
                    Intent intent = new Intent(QuickRecruitActivity.this, RecruitMyPositionActivity.class);
                    startActivity(intent);
                    finish();
                }
            }).request();

        } else {
            // Entering the final step relabels the button with the publish text.
            if (currentPage == fragments.size() - 1) {
                btnNext.setText("立即发布");
            }
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, fragments.get(currentPage)).commit();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLastEvent(LastStepSuccessEvent event) {
        // Back from step 0 leaves the wizard. Otherwise the label returns to "next", because the
        // previous step is never the last one.
        if (currentPage == 0) {
            finish();
        } else {
            currentPage--;
            btnNext.setText("下一步");
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, fragments.get(currentPage)).commit();
        }
    }


    @OnClick(R.id.btn_last)
    protected void onLastClicked() {
        if (currentPage > fragments.size() - 1) {
            return;
        }
        fragments.get(currentPage).lastStep();
    }


    /**
     * Only toggles the Next button; currentPage is not changed.
     */
    public void setBtnEnable(boolean enable) {
        btnNext.setEnabled(enable);
    }

    @Override
    public void setSelectedFragment(BaseQuickResumeFragment selectedFragment) {
        this.mBackHandedFragment = selectedFragment;
    }

    @Override
    public void onBackPressed() {
        // A fragment that returns true from onBackPressed consumes the key. Otherwise a back stack
        // entry is popped, or the superclass handles the key when the stack is empty.
        if(mBackHandedFragment == null || !mBackHandedFragment.onBackPressed()){
            if(getSupportFragmentManager().getBackStackEntryCount() == 0){
                super.onBackPressed();
            } else {
                getSupportFragmentManager().popBackStack();
            }
        }
    }
}
