/*
 * Runs a phone-number sign-up screen. A shared text watcher on the phone, code and password fields
 * enables the code button and switches the submit button's background. Clicks pass the typed
 * values to a RegisterPresenter, which answers through the RegisterActivityView methods here. When
 * the presenter asks for a captcha, an image dialog or a GtCaptchaView challenge is shown, and its
 * result is sent back with the phone number to request the code again. On success the static
 * iRegisterCallBack is told, the session data becomes the activity result and the screen closes.
 * onDestroy reports an exit without success and clears the callback.
 */
package com.telnoren.sdk.login.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.hydra.doraemon.StatusBarUtilsKt;
import com.telnoren.lite.R;
import com.telnoren.sdk.login.base.BaseActivity;
import com.telnoren.sdk.login.callbacks.IRegisterCallBack;
import com.telnoren.sdk.login.core.LoginSDKCore;
import com.telnoren.sdk.login.core.LoginSDKUtils;
import com.telnoren.sdk.login.core.intercepter.ActionUnit;
import com.telnoren.sdk.login.core.intercepter.SimpleCall;
import com.telnoren.sdk.login.core.model.GtCaptchaData;
import com.telnoren.sdk.login.core.model.ImageCaptchaData;
import com.telnoren.sdk.login.dialog.ImageVerifyDialog;
import com.telnoren.sdk.login.intercepter.InitValidUnit;
import com.telnoren.sdk.login.presenter.RegisterPresenter;
import com.telnoren.sdk.login.presenter.RegisterPresenterImpl;
import com.telnoren.sdk.login.utils.UserUtils;
import com.telnoren.sdk.login.view.GtCaptchaView;
import com.telnoren.sdk.login.view.VerifyCodeTextView;
import com.alvatia.config.Settings;

public class RegisterActivity extends BaseActivity implements RegisterActivityView {
    /**
     * Static, so a caller sets it before starting this screen; onDestroy nulls it, so it must be
     * set again before each launch.
     */
    public static IRegisterCallBack iRegisterCallBack;
    /**
     * Turns true only after onRegisterSuccess reaches a non-null callback; onDestroy reads it to
     * skip onUnRegisterExit once success was reported.
     */
    private boolean successCallBackTag = false;

    private RegisterPresenter registerPresenter;

    @BindView(R.id.title_bar)
    View titleBar;
    @BindView(R.id.register_back)
    View registerBackView;
    @BindView(R.id.register_phone_num)
    EditText phoneNumEdit;
    @BindView(R.id.register_verify_text)
    VerifyCodeTextView verifyTextView;
    @BindView(R.id.register_verify_code)
    EditText verifyCodeEdit;
    @BindView(R.id.register_password)
    EditText passwordEdit;
    @BindView(R.id.register_password_show)
    ImageView passwordShowBtn;
    @BindView(R.id.agreement_checkbox)
    CheckBox agreementCheckView;
    @BindView(R.id.register_agreement_btn)
    AgreementView agreementTextView;
    @BindView(R.id.register_sure_button)
    TextView registerSureBtn;
    /**
     * Boxed flag for whether the password is shown as plain text; onShowPsdViewClicked flips it
     * and swaps the icon to match.
     */
    private Boolean showPsdFlag = false;
    // 1 for shop role, otherwise 0
    private int identityType = 0;

    public static String IDENTITY_TYPE = "IDENTITY_TYPE";

    private GtCaptchaView gtVerifyView;

    private ImageVerifyDialog mVerifyCaptchaDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtilsKt.setStatusBarLightMode(this);
        setContentView(R.layout.lib_login_sdk_activity_register);
        // Runs the SDK log update through the SimpleCall chain with an InitValidUnit built on this
        // activity added by addValid, then starts the chain with doCall.
        SimpleCall.getInstance()
                .setAction(new ActionUnit() {
                    @Override
                    public void call() {
                        LoginSDKCore.getInstance().updateSDKLog(3);
                    }
                })
                .addValid(new InitValidUnit(this))
                .doCall();

        // Static field shared with other SDK code, so it holds "sign_up" until some other page
        // overwrites it.
        LoginSDKUtils.PAGE_NAME = "sign_up";
        // The @BindView fields stay null until this call, so initView and every later handler that
        // touches views must run after it.
        ButterKnife.bind(this);

        // Created once per activity; onConfigurationChanged, onDestroy and
        // showVerifyGtCaptchaDialog all rely on it being non-null.
        gtVerifyView = new GtCaptchaView(this);

        registerPresenter = new RegisterPresenterImpl(this, this);

        // Chosen once at creation; onRegisterViewClicked sends it as text, for example "1" for the
        // shop role.
        if(Settings.isShopRole()) {
            identityType = 1;
        } else {
            identityType = 0;
        }

        initView();
    }

    @Override
    protected void initTheme() {
        // Below Lollipop the submit button starts with the disabled background; on newer versions
        // it keeps its layout background until the first text change runs the watcher.
        verifyTextView.setPrimaryColor(primaryColor);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            registerSureBtn.setBackground(disableDrawable);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Lets the captcha view rebuild its dialog layout for the new configuration.
        gtVerifyView.changeDialogLayout();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the captcha helper's work before the activity goes away.
        gtVerifyView.cancelUtils();
        // Fires only when no success was delivered, for example when the user backs out before
        // registering.
        if (iRegisterCallBack != null && !successCallBackTag) {
            iRegisterCallBack.onUnRegisterExit();
        }
        // Clearing the static drops the caller's callback with this screen, so it is not kept or
        // reused by a later launch.
        iRegisterCallBack = null;

        if (verifyTextView != null) {
            // Stops the countdown; the null check covers views that were already cleared.
            verifyTextView.cancelTimer();
        }
    }

    private void initView() {
        // One watcher serves all three fields and re-reads each of them on every edit, so a change
        // to any field re-evaluates the whole form.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String phoneNum = phoneNumEdit.getText().toString();
                String verificode = verifyCodeEdit.getText().toString();
                String password = passwordEdit.getText().toString();

                boolean flag = !TextUtils.isEmpty(phoneNum);
                // Any non-empty number enables the code button, even one that fails isPhoneNumber;
                // for example "12" enables it while submit keeps the disabled background.
                verifyTextView.changeVerifyState(flag);

                boolean isRightMobile = UserUtils.isPhoneNumber(phoneNum);
                boolean isRightVeri = UserUtils.isRightVerifyCode(verificode);
                // Only the background changes; onRegisterViewClicked does not read this state, so
                // any check on a click is left to the presenter.
                changeButtonState(isRightMobile && isRightVeri && !TextUtils.isEmpty(password));

            }
        };

        phoneNumEdit.addTextChangedListener(textWatcher);
        verifyCodeEdit.addTextChangedListener(textWatcher);
        passwordEdit.addTextChangedListener(textWatcher);
    }

    private void changeButtonState(boolean flag) {
        if (flag) {
            registerSureBtn.setBackground(enanbleDrawable);
        } else {
            registerSureBtn.setBackground(disableDrawable);
        }
    }

    @OnClick(R.id.register_back)
    public void onBackViewClicked() {
        onBackPressed();
    }

    @OnClick(R.id.register_password_show)
    public void onShowPsdViewClicked() {
        if (!showPsdFlag) {
            // Combining the visible-password variation with the text class shows the characters;
            // the else branch restores masking the same way.
            passwordEdit.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
            passwordShowBtn.setImageResource(R.drawable.lib_login_sdk_register_hide);
            showPsdFlag = true;
        } else {
            passwordEdit.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
            passwordShowBtn.setImageResource(R.drawable.lib_login_sdk_register_show);
            showPsdFlag = false;
        }
    }

    @OnClick(R.id.register_verify_text)
    public void onVerifyViewClicked() {
        // While the countdown runs, a request gives a toast and nothing goes to the presenter.
        if (!verifyTextView.isTimerFinished()) {
            showToast(getString(R.string.lib_login_sdk_try_later));
            return;
        }

        String phoneNum = phoneNumEdit.getText().toString();
        // The number is passed as typed, with no format check in this activity.
        registerPresenter.p_getVerifyCode(phoneNum);
    }

    @OnClick(R.id.register_sure_button)
    public void onRegisterViewClicked() {
        String phoneNum = phoneNumEdit.getText().toString();
        String verifyCode = verifyCodeEdit.getText().toString();
        String password = passwordEdit.getText().toString();

        // The agreement checkbox state is passed rather than checked here, so the presenter
        // decides what happens when the box is unchecked.
        registerPresenter.p_registerPhone(phoneNum, verifyCode, password, "" + identityType, agreementCheckView.isChecked());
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
    public void showToast(String msg) {
        showTip(msg);
    }

    @Override
    public void showErrCodeTip(String msg, String errCode) {
        showTip(msg, errCode);
    }

    @Override
    public void onRegisterSuccess(String sessionId, String userId, String sellerStatus) {
        showToast(getString(R.string.lib_login_sdk_register_was_successful));

        // Without a callback the tag stays false, but onDestroy then skips the exit call anyway
        // because the callback is null.
        if (iRegisterCallBack != null) {
            iRegisterCallBack.onRegisterSuccess(sessionId, userId, sellerStatus);
            successCallBackTag = true;
        }
        Log.w("userId", "userId=" + userId);
        LoginSDKCore.getInstance().statistics(this, userId, null);

        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("sessionId", sessionId);
        bundle.putString("userId", userId);
        bundle.putString("identity", sellerStatus);
        intent.putExtras(bundle);
        // The caller gets result code 4114 with sessionId, userId and identity extras;
        // onBackPressed then closes the screen and delivers them.
        setResult(4114, intent);
        onBackPressed();
    }

    // 显示后台返回需要验证码弹框
    @Override
    public void showVerifyCaptchaDialog() {

        // Built once and reused; the listener reads the phone field at click time, so the number
        // current at that moment is sent.
        if (mVerifyCaptchaDialog == null) {
            mVerifyCaptchaDialog = new ImageVerifyDialog(this,
                    new ImageVerifyDialog.OnVerifyListener() {
                        @Override
                        public void onSureClick(ImageVerifyDialog dialog, long token, String inputText) {
                            // An empty entry keeps the dialog open and shows a toast instead of
                            // sending a request.
                            if (TextUtils.isEmpty(inputText)) {
                                showToast(getString(R.string.lib_login_sdk_captcha_null));
                                return;
                            }

                            String phoneNum = phoneNumEdit.getText().toString();
                            // Requests the code again with the dialog's token and the typed
                            // captcha text.
                            registerPresenter.p_doGetVerifyCode(phoneNum, new ImageCaptchaData(token, inputText));

                            mVerifyCaptchaDialog.dismiss();
                        }
                    });
        }
        // Any exception from show is caught and dropped, so the dialog simply does not appear.
        try {
            mVerifyCaptchaDialog.show();
        } catch (Exception e) {
        }

    }

    // 显示后台返回需要的极验验证
    @Override
    public void showVerifyGtCaptchaDialog() {
        // A new listener goes with each call, and on success the captcha data is paired with the
        // current phone field for p_doGetVerifyCode.
        gtVerifyView.showLoginGtCaptchaDig(this, new GtCaptchaView.GtVerifyListener() {
            @Override
            public void success(GtCaptchaData data) {
                String phoneNum = phoneNumEdit.getText().toString();
                registerPresenter.p_doGetVerifyCode(phoneNum, data);
            }
        });
    }
}
