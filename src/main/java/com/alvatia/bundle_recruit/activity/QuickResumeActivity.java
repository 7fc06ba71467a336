/*
 * A five-step resume wizard that pages the same way as QuickRecruitActivity. Next and Back call
 * nextStep or lastStep on the current fragment, and only a NextStepSuccessEvent or
 * LastStepSuccessEvent received on the main thread moves currentPage and swaps the fragment in
 * fl_container. Passing the last step simply finishes the activity. The "source" extra reaches the
 * first step as a fragment argument.
 */
package com.alvatia.bundle_recruit.activity;

import android.os.Bundle;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.hydra.doraemon.StatusBarUtilsKt;
import com.telnoren.parttime.R;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_recruit.events.LastStepSuccessEvent;
import com.alvatia.bundle_recruit.events.NextStepSuccessEvent;
import com.alvatia.bundle_recruit.fragment.resume.BaseQuickResumeFragment;
import com.alvatia.bundle_recruit.fragment.resume.QuickResumeAdvantageFragment;
import com.alvatia.bundle_recruit.fragment.resume.QuickResumeBasicInfoFragment;
import com.alvatia.bundle_recruit.fragment.resume.QuickResumeEducationExperienceFragment;
import com.alvatia.bundle_recruit.fragment.resume.QuickResumeExpectationFragment;
import com.alvatia.bundle_recruit.fragment.resume.QuickResumeWorkExperienceFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QuickResumeActivity extends BaseActivity implements BaseQuickResumeFragment.BackHandledInterface {

    @BindView(R.id.btn_next)
    Button btnNext;

    private Unbinder binder;

    /**
     * Order: basic info, education, work experience, advantage, expectation. currentPage runs 0..4
     * over it.
     */
    private List<BaseQuickResumeFragment> fragments;
    private int currentPage = 0;

    private BaseQuickResumeFragment mBackHandedFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtilsKt.setStatusBarLightMode(this);
        setContentView(com.telnoren.lite.R.layout.activity_quick_resume);
        binder = ButterKnife.bind(this);

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binder.unbind();
        EventBus.getDefault().unregister(this);
    }


    private void initView() {
        fragments = new ArrayList<>();
        QuickResumeBasicInfoFragment quickResumeBasicInfoFragment = new QuickResumeBasicInfoFragment();
        Bundle bundle = new Bundle();
        // Forwarded even when the extra is absent; Bundle.putString accepts a null value.
        bundle.putString("source",getIntent().getStringExtra("source"));
        quickResumeBasicInfoFragment.setArguments(bundle);
        QuickResumeEducationExperienceFragment quickResumeEducationExperienceFragment = new QuickResumeEducationExperienceFragment();
        QuickResumeWorkExperienceFragment quickResumeWorkExperienceFragment = new QuickResumeWorkExperienceFragment();
        QuickResumeAdvantageFragment quickResumeAdvantageFragment = new QuickResumeAdvantageFragment();
        QuickResumeExpectationFragment quickResumeExpectationFragment = new QuickResumeExpectationFragment();

        fragments.add(quickResumeBasicInfoFragment);
        fragments.add(quickResumeEducationExperienceFragment);
        fragments.add(quickResumeWorkExperienceFragment);
        fragments.add(quickResumeAdvantageFragment);
        fragments.add(quickResumeExpectationFragment);

        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, fragments.get(currentPage)).commit();
    }


    @OnClick(R.id.btn_next)
    protected void onNextClicked() {
        // Only an index inside the list reaches nextStep.
        if (currentPage < fragments.size()) {
            fragments.get(currentPage).nextStep();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNextEvent(NextStepSuccessEvent event) {
        // From the last index 4, currentPage becomes 5 and the activity finishes without replacing
        // the fragment.
        currentPage++;
        if (currentPage > fragments.size() - 1) {
            finish();
        } else {
            if (currentPage == fragments.size() - 1) {
                // The final step relabels Next with the finish text; onLastEvent restores "next".
                btnNext.setText("完成");
            }
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, fragments.get(currentPage)).commit();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLastEvent(LastStepSuccessEvent event) {
        // Going back from step 0 closes the wizard.
        if (currentPage == 0) {
            finish();
        } else {
            currentPage--;
            btnNext.setText("下一步");
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, fragments.get(currentPage)).commit();
        }
    }

    public void setBtnEnable(boolean enable) {
        btnNext.setEnabled(enable);
    }

    @Override
    public void setSelectedFragment(BaseQuickResumeFragment selectedFragment) {
        this.mBackHandedFragment = selectedFragment;
    }

    @Override
    public void onBackPressed() {
        // Back is handled in the same order as the recruit wizard: the registered fragment first,
        // then the fragment back stack, then the superclass.
        if(mBackHandedFragment == null || !mBackHandedFragment.onBackPressed()){
            if(getSupportFragmentManager().getBackStackEntryCount() == 0){
                super.onBackPressed();
            } else {
                getSupportFragmentManager().popBackStack();
            }
        }
    }
}
