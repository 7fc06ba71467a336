/*
 * Hosts a QuickResumeExpectationFragment in the container and routes the toolbar actions to it:
 * save calls nextStep, and delete calls deleteData after a confirmation dialog. The delete button
 * is shown only when the launching intent carries a non-empty "id" and a "count" above 1. A
 * fragment that registers through setSelectedFragment gets the first chance at the back key. If it
 * declines, the activity pops its own back stack, or finishes when that stack is empty.
 */
package com.alvatia.bundle_recruit.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.hydra.doraemon.StatusBarUtilsKt;
import com.telnoren.lite.R;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_recruit.fragment.resume.BaseQuickResumeFragment;
import com.alvatia.bundle_recruit.fragment.resume.QuickResumeExpectationFragment;

/**
 * @description: 求职意向编辑页面
 */
public class RecruitExpectationDetailActivity extends BaseActivity implements BaseQuickResumeFragment.BackHandledInterface {

    @BindView(R.id.tv_delete)
    TextView tvDelete;

    /**
     * Either the fragment found in the container after recreation or the one created in initView;
     * the click handlers null-check it before use.
     */
    private QuickResumeExpectationFragment fragment;

    private Unbinder binder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtilsKt.setStatusBarLightMode(this);
        setContentView(R.layout.activity_recruit_expection_detail);
        // Binding must follow setContentView so tvDelete can be found, and must precede initView,
        // which reads it.
        binder = ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the view bindings made in onCreate.
        binder.unbind();
    }

    private void initView() {
        String id = getIntent().getStringExtra("id");
        int count = getIntent().getIntExtra("count", 0);
        // Example: id "42" with count 1 hides delete, while count 2 shows it; a missing count
        // defaults to 0, which also hides it.
        if (TextUtils.isEmpty(id) || count <= 1) {
            tvDelete.setVisibility(View.GONE);
        } else {
            tvDelete.setVisibility(View.VISIBLE);
        }
        // After a configuration change the fragment manager restores the old fragment, so it is
        // reused instead of replacing it with a new one holding a fresh Bundle.
        if (getSupportFragmentManager().findFragmentById(com.telnoren.base.R.id.container) instanceof QuickResumeExpectationFragment) {
            fragment = (QuickResumeExpectationFragment) getSupportFragmentManager().findFragmentById(com.telnoren.base.R.id.container);
            return;
        }
        fragment = new QuickResumeExpectationFragment();
        Bundle bundle = new Bundle();
        // The fragment receives only the id; a null id is passed through unchanged.
        bundle.putString("id", id);
        fragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().replace(com.telnoren.base.R.id.container, fragment).commit();
    }

    @OnClick(R.id.tv_delete)
    protected void onDeleteClicked() {
        new AlertDialog.Builder(this, R.style.AppTheme_AlertDialog)
                .setTitle("提示")
                .setMessage("删除后无法恢复，确认删除吗？")
                .setPositiveButton(getResources().getString(com.telnoren.base.R.string.confirm), (dialog, which) -> {
                    // The dialog's confirm button is the only path to deleteData; the cancel
                    // button just dismisses.
                    if (fragment != null) {
                        fragment.deleteData();
                    }
                })
                .setNegativeButton(getResources().getString(R.string.cancel), (dialog, which) -> dialog.dismiss())
                .create().show();
    }

    @OnClick(com.telnoren.parttime.R.id.tv_save)
    protected void onSaveClicked() {
        if (fragment != null) {
            fragment.nextStep();
        }
    }

    /**
     * Set by a BaseQuickResumeFragment through the BackHandledInterface callback; it stays null
     * until one registers.
     */
    private BaseQuickResumeFragment mBackHandedFragment;

    @Override
    public void setSelectedFragment(BaseQuickResumeFragment selectedFragment) {
        this.mBackHandedFragment = selectedFragment;
    }

    @Override
    public void onBackPressed() {
        // A registered fragment returning true from onBackPressed consumes the key, and nothing
        // else runs.
        if (mBackHandedFragment == null || !mBackHandedFragment.onBackPressed()) {
            if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                super.onBackPressed();
            } else {
                getSupportFragmentManager().popBackStack();
            }
        }
    }
}
