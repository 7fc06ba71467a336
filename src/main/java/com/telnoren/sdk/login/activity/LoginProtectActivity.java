/*
 * Screen for login protection: the user requests an SMS code, types it and submits it. The
 * activity forwards these actions to a LoginProtectPresenterImpl, built in onCreate with the
 * secureToken from the launching intent. The presenter calls back through the
 * LoginProtectActivityView methods to show loading, start the resend countdown, show tips, or
 * finish with a login result. On success the session data returns to the caller in a Bundle under
 * result code 4210. The verify button's background follows whether the typed code passes
 * UserUtils.isRightVerifyCode.
 */
package com.telnoren.sdk.login.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.hydra.doraemon.StatusBarUtilsKt;
import com.telnoren.lite.R;
import com.telnoren.lite.R2;
import com.telnoren.sdk.login.base.BaseActivity;
import com.telnoren.sdk.login.presenter.LoginProtectPresenter;
import com.telnoren.sdk.login.presenter.LoginProtectPresenterImpl;
import com.telnoren.sdk.login.utils.UserUtils;
import com.telnoren.sdk.login.view.ClearEditText;
import com.telnoren.sdk.login.view.VerifyCodeTextView;

public class LoginProtectActivity extends BaseActivity implements LoginProtectActivityView {

    @BindView(R2.id.title_bar)
    LinearLayout titleBar;
    @BindView(R2.id.protect_back)
    ImageView protectBack;
    @BindView(R2.id.protect_title)
    TextView protectTitle;
    @BindView(R2.id.protect_verify_code_edit)
    ClearEditText protectVerifyCodeEdit;
    @BindView(R2.id.protect_get_verify)
    VerifyCodeTextView protectGetVerify;
    @BindView(R2.id.protect_verify_button)
    TextView protectVerifyButton;

    /**
     * Stays null when onCreate finishes early because the intent or its extras are missing.
     */
    private LoginProtectPresenter loginProtectPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtilsKt.setStatusBarLightMode(this);
        setContentView(R.layout.lib_login_sdk_activity_login_protect);
        ButterKnife.bind(this);

        if (getIntent() == null) {
            finish();
            return;
        }

        // Without extras there is no secureToken to hand to the presenter, so the screen closes
        // instead of continuing.
        if (getIntent().getExtras() == null) {
            finish();
            return;
        }

        String secureToken = getIntent().getExtras().getString("secureToken");
        loginProtectPresenter = new LoginProtectPresenterImpl(this, this, secureToken);
        initView();
    }

    @Override
    protected void initTheme() {
        // isShowBack, primaryColor and the two drawables are inherited. Below API 21 the verify
        // button starts with the disabled background.
        protectBack.setVisibility(isShowBack ? View.VISIBLE : View.INVISIBLE);
        protectGetVerify.setPrimaryColor(primaryColor);
        if (Build.VERSION.SDK_INT < 21) {
            protectVerifyButton.setBackground(disableDrawable);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the resend countdown so it does not keep running after the screen is destroyed.
        if (null != protectGetVerify) {
            protectGetVerify.cancelTimer();
        }
    }

    private void initView() {
        TextWatcher watcher =
                new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {}

                    // Re-reads the whole field on every edit and re-evaluates it. Removing one
                    // character from a code that passed the check can therefore switch the button
                    // back to the disabled background.
                    @Override
                    public void afterTextChanged(Editable s) {
                        String verifyCode = protectVerifyCodeEdit.getText().toString();
                        changeButtonState(UserUtils.isRightVerifyCode(verifyCode));
                    }
                };
        protectVerifyCodeEdit.addTextChangedListener(watcher);
    }

    /**
     * 切换按钮状态
     *
     * @param enable 控制是否可用
     */
    private void changeButtonState(boolean enable) {
        // Only the background changes. The click handler still sends whatever was typed when the
        // button is pressed.
        if (enable) {
            protectVerifyButton.setBackground(enanbleDrawable);
        } else {
            protectVerifyButton.setBackground(disableDrawable);
        }
    }

    @OnClick({R2.id.protect_back, R2.id.protect_get_verify, R2.id.protect_verify_button})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.protect_back) {
            finish();
        } else if (viewId == R.id.protect_get_verify) {// 获取短信验证码
            // A new code is requested only once the previous countdown has ended; otherwise the
            // user just sees a try-later tip.
            if (protectGetVerify.isTimerFinished()) {
                loginProtectPresenter.p_getLoginProtectVerifyCode();
            } else {
                showToast(getString(R.string.lib_login_sdk_try_later));
            }
        } else if (viewId == R.id.protect_verify_button) {// 登录保护验证
            String verifyCode = protectVerifyCodeEdit.getText().toString();
            // The code is sent as typed, without a local isRightVerifyCode check.
            loginProtectPresenter.p_loginProtectVerifyPhone(verifyCode);
        }
    }

    /**
     * All three pairs of loading callbacks share the base activity's single loading indicator.
     */
    @Override
    public void showNonBlockLoading() {
        showLoading();
    }

    @Override
    public void hideNonBlockLoading() {
        hideLoading();
    }

    @Override
    public void showGetVerifyLoading() {
        showLoading();
    }

    @Override
    public void hideGetVerifyLoading() {
        hideLoading();
    }

    @Override
    public void showSureLoading() {
        showLoading();
    }

    @Override
    public void hideSureLoading() {
        hideLoading();
    }

    @Override
    public void startTimer() {
        // The null check turns a callback that arrives without a bound view into a no-op.
        if (null != protectGetVerify) {
            protectGetVerify.startTimer();
        }
    }

    @Override
    public void showToast(String info) {
        showTip(info);
    }

    @Override
    public void showErrCodeTip(String info, String code) {
        showTip(info, code);
    }

    @Override
    public void onLoginSuccess(
            String sessionId, String userid, boolean isSubUser, String subUserid) {

        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("sessionId", sessionId);
        bundle.putString("userId", userid);
        bundle.putBoolean("isSubUser", isSubUser);

        // subUserid is added only when non-empty, so the receiver has to treat an absent key as no
        // sub-user id.
        if (!TextUtils.isEmpty(subUserid)) {
            bundle.putString("subUserid", subUserid);
        }

        intent.putExtras(bundle);

        // Returns the result under code 4210 and closes. The caller sees it only if it started
        // this activity for a result.
        setResult(4210, intent);

        finish();
    }
}
