/*
 * Shows ERPositionFragment in fl_container, passing it the launching intent's extras, under an
 * immersive status bar with dark icons. The back icon routes to onBackPressed, and both add
 * controls open QuickRecruitActivity. setBtnVisibility lets callers show or hide btnAdd.
 */
package com.alvatia.bundle_recruit.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.telnoren.lite.R;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_recruit.fragment.er.ERPositionFragment;
import com.alvatia.utils.StatusBarHelper;

/**
 * @description: 我的职位
 */
public class RecruitMyPositionActivity extends BaseActivity {

    @BindView(R.id.btn_add)
    Button btnAdd;

    private Unbinder binder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置View全屏
        StatusBarHelper.immersiveStatusBar(this, 0);
        //设置状态栏文字颜色及图标为深色
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        setContentView(R.layout.activity_recruit_my_position);
        // Binding after setContentView fills btnAdd and wires the back and add click handlers.
        binder = ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binder.unbind();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initView() {
        // A new fragment replaces the container on every onCreate, including after recreation.
        ERPositionFragment fragment = new ERPositionFragment();
        // The fragment receives all of the launching intent's extras unchanged.
        fragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().replace(com.telnoren.parttime.R.id.fl_container, fragment).commit();
    }

    /**
     * Takes a View visibility constant such as View.GONE; btnAdd is bound only between onCreate
     * and onDestroy.
     */
    public void setBtnVisibility(int visibility) {
        btnAdd.setVisibility(visibility);
    }

    @OnClick(com.telnoren.base.R.id.iv_back)
    protected void onBackClicked() {
        onBackPressed();
    }

    /**
     * Both the button and the icon share this one handler.
     */
    @OnClick({R.id.btn_add, com.telnoren.parttime.R.id.iv_add})
    protected void onAddClicked() {
        startActivity(new Intent(this, QuickRecruitActivity.class));
    }
}
