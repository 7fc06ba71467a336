/*
 * An entry screen for building a resume with three exits: the step-by-step QuickResumeActivity,
 * the upload-type screen, or RecruitERActivity. Each exit finishes this screen, so back does not
 * return to it. The "source" extra is forwarded to the first two exits. A page view with the
 * current user id is recorded on every resume, and the two main buttons log a click element before
 * navigating.
 */
package com.alvatia.bundle_recruit.activity;

import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.hydra.doraemon.StatusBarUtilsKt;
import com.telnoren.lite.R;
import com.telnoren.sdk.login.core.LoginSDKUtils;
import com.telnoren.statistics.click.ZbjClickElement;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.af.BaseActivity;

public class QuickResumeFlashActivity extends BaseActivity {

    private Unbinder binder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtilsKt.setStatusBarLightMode(this);
        setContentView(R.layout.activity_quick_resume_flash);
        binder = ButterKnife.bind(this);

        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();

        ZbjClickManager.getInstance().changePageView("ZP-ResumeFlash", LoginSDKUtils.getUserId());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binder.unbind();
    }


    @OnClick(R.id.iv_back)
    protected void onBackClicked() {
        // Goes through onBackPressed rather than finish, so any override of back handling still
        // applies.
        onBackPressed();
    }


    @OnClick(R.id.btn_next)
    protected void onNextClicked() {
        ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("online", null));

        Intent intent = new Intent(QuickResumeFlashActivity.this, QuickResumeActivity.class);
        intent.putExtra("source",getIntent().getStringExtra("source"));
        startActivity(intent);
        finish();
    }

    @OnClick(R.id.btn_analysis)
    protected void onAnalysisClicked() {
        ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("analysis", null));

        // The upload path gets the same "source" extra as the manual path.
        RecruitResumeUploadTypeActivity.start(this, getIntent().getStringExtra("source"));
        finish();
    }

    @OnClick(R.id.iv_change_ee)
    protected void onEEClicked() {
        RecruitERActivity.start(QuickResumeFlashActivity.this, 0);
        finish();
    }


    private void initView() {

    }
}
