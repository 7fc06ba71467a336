/*
 * Runs the screen that binds an email address: the user types an address, requests a code, enters
 * it and submits. A shared watcher enables the code button for any non-empty address. The submit
 * button gets its enabled background when UserUtils.isEmail and isRightVerifyCode both pass.
 * Requests go to a SetPhonePresenterImpl, which answers through the SetBindPhoneActivityView
 * methods here. On success the static iBindPMaikCallback is told, the address is returned as the
 * activity result and the screen finishes; otherwise onDestroy reports onUnSetExit and clears the
 * callback.
 */
package com.telnoren.sdk.login.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.hydra.doraemon.StatusBarUtilsKt;
import com.telnoren.lite.R;
import com.telnoren.sdk.login.base.BaseActivity;
import com.telnoren.sdk.login.callbacks.ISetBindMailCallback;
import com.telnoren.sdk.login.core.LoginSDKCore;
import com.telnoren.sdk.login.core.intercepter.ActionUnit;
import com.telnoren.sdk.login.core.intercepter.SimpleCall;
import com.telnoren.sdk.login.intercepter.InitValidUnit;
import com.telnoren.sdk.login.presenter.SetPhonePresenterImpl;
import com.telnoren.sdk.login.utils.UserUtils;
import com.telnoren.sdk.login.view.VerifyCodeTextView;

public class SetBindMailActivity extends BaseActivity implements SetBindPhoneActivityView {
    /**
     * Static, so it is set before launch; onDestroy nulls it after each screen.
     */
    public static ISetBindMailCallback iBindPMaikCallback;
    /**
     * Turns true only once onVerifySuccess has reached a non-null callback, which stops onDestroy
     * from calling onUnSetExit.
     */
    private boolean successCallBackTag = false;

    /**
     * Request handler for this screen; it calls back through the view methods below.
     */
    private SetPhonePresenterImpl modifymailEditProxy;

    @BindView(R.id.bind_email_back)
    View mailEditBackView;
    @BindView(R.id.bind_email_title)
    TextView mailEditTitle;
    @BindView(R.id.bind_email_num)
    EditText mailEdit;
    @BindView(R.id.bind_email_verify_text)
    VerifyCodeTextView verifyTextView;
    @BindView(R.id.bind_email_verify_code)
    EditText verifyCodeEdit;
    @BindView(R.id.bind_email_button)
    View mailEditButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtilsKt.setStatusBarLightMode(this);
        setContentView(R.layout.lib_login_sdk_activity_set_bind_mail);
        // Same SimpleCall chain as the register screen, with 7 passed to updateSDKLog.
        SimpleCall.getInstance()
                .setAction(new ActionUnit() {
                    @Override
                    public void call() {
                        LoginSDKCore.getInstance().updateSDKLog(7);
                    }
                })
                .addValid(new InitValidUnit(this))
                .doCall();
        // Binding must come before initView, which adds watchers to the bound fields.
        ButterKnife.bind(this);
        modifymailEditProxy = new SetPhonePresenterImpl(this, this);
        initView();
    }

    @Override
    protected void initTheme() {
        verifyTextView.setPrimaryColor(primaryColor);
        // Below Lollipop the bind button starts with the disabled background.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            mailEditButton.setBackground(disableDrawable);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (iBindPMaikCallback != null && !successCallBackTag) {
            iBindPMaikCallback.onUnSetExit();
        }
        iBindPMaikCallback = null;

        if (verifyTextView != null) {
            verifyTextView.cancelTimer();
        }
    }

    private void initView() {
        // Gives the field an email-address keyboard and text class.
        mailEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);

        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String mail = mailEdit.getText().toString();
                String verifyCode = verifyCodeEdit.getText().toString();

                boolean flag = !TextUtils.isEmpty(mail);
                verifyTextView.changeVerifyState(flag);

                boolean isRightMail = UserUtils.isEmail(mail);
                boolean isRightVeri = UserUtils.isRightVerifyCode(verifyCode);
                // Only the background changes; onBindViewClicked does not read this state.
                changeButtonState(isRightMail && isRightVeri);

            }
        };
        mailEdit.addTextChangedListener(textWatcher);
        verifyCodeEdit.addTextChangedListener(textWatcher);
    }

    private void changeButtonState(boolean flag) {
        if (flag) {
            mailEditButton.setBackground(enanbleDrawable);
        } else {
            mailEditButton.setBackground(disableDrawable);
        }
    }

    @OnClick(R.id.bind_email_back)
    public void onBackViewClicked() {
        // Finishes without setting a result, unlike the success path.
        finish();
    }

    @OnClick(R.id.bind_email_verify_text)
    public void onVerifyViewClicked() {
        // While the countdown runs, a request is refused with a toast.
        if (!verifyTextView.isTimerFinished()) {
            showToast(getString(R.string.lib_login_sdk_try_later));
            return;
        }

        String mail = mailEdit.getText().toString();
        // An address that fails isEmail gets a toast and sends no code request.
        if (!UserUtils.isEmail(mail)) {
            showToast(getString(R.string.lib_login_sdk_mail));
            return;
        }

        // 获取下验证码
        modifymailEditProxy.p_getVerifyCode(mail);
    }

    @OnClick(R.id.bind_email_button)
    public void onBindViewClicked() {

        String mail = mailEdit.getText().toString();
        String verifyCode = verifyCodeEdit.getText().toString();

        // 绑定前调用验证新邮箱
        modifymailEditProxy.p_modifyBindVerifyNew(mail, verifyCode);
    }

    @Override
    public void showNonBlockLoading() {
        showLoading();
    }

    @Override
    public void hideNonBlockLoading() {
        hideLoading();
    }

    @Override
    public void startTimer() {
        // 开始验证码倒计时

        if (verifyTextView != null) {
            verifyTextView.startTimer();
        }
    }

    @Override
    public void onVerifySuccess(String mail) {
        showToast(getString(R.string.lib_login_sdk_bind_was_successful));
        if (iBindPMaikCallback != null) {
            iBindPMaikCallback.onSetSuccess(mail);
            // The tag is set only when a callback exists to receive the success.
            successCallBackTag = true;
        }

        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("bindMail", mail);
        intent.putExtras(bundle);
        // The caller gets result code 4180 with the address under "bindMail"; finish then delivers
        // it.
        setResult(4180, intent);

        finish();
    }

    @Override
    public void showToast(String msg) {
        showTip(msg);
    }

    @Override
    public void showErrCodeTip(String msg, String errCode) {
        showTip(msg, errCode);
    }
}
