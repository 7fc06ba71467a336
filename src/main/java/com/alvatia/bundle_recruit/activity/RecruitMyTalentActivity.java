/*
 * Shows the talent page under an immersive status bar. Its behaviour consists of the back icon
 * routing to onBackPressed and the two add controls, both opening QuickRecruitActivity.
 */
package com.alvatia.bundle_recruit.activity;

import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.telnoren.lite.R;
import com.alvatia.af.BaseActivity;
import com.alvatia.utils.StatusBarHelper;

/**
 * @description: 我的人才
 */
public class RecruitMyTalentActivity extends BaseActivity {
    private Unbinder binder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置View全屏
        StatusBarHelper.immersiveStatusBar(this, 0);
        StatusBarHelper.setStatusBarDarkMode(this, false);
        setContentView(R.layout.activity_recruit_my_talent);
        // Binding is needed even without bound fields, because the click handlers are attached
        // through it.
        binder = ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the click handlers bound in onCreate.
        binder.unbind();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initView() {
    }

    @OnClick(com.telnoren.base.R.id.iv_back)
    protected void onBackClicked() {
        onBackPressed();
    }

    /**
     * The button and the icon share this one handler.
     */
    @OnClick({R.id.btn_add, com.telnoren.parttime.R.id.iv_add})
    protected void onAddClicked() {
        startActivity(new Intent(this, QuickRecruitActivity.class));
    }
}
