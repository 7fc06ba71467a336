/*
 * Makes the user attach a phone number to an account. The launching intent must carry a non-empty
 * bindToken, which is handed to BindPhoneMustPresenterImpl together with this activity as its
 * view. Text edits and the agreement checkbox decide whether the bind button looks enabled, and
 * taps on the code view and on the button go to the presenter. The presenter answers through the
 * view methods by opening an image or GT captcha, starting the countdown or reporting success. The
 * static iBindPhoneCallback receives either onBindSuccess or, when the screen is destroyed without
 * success, onUnBindExit, and is then cleared.
 */
package com.telnoren.sdk.login.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.android.hydra.doraemon.StatusBarUtilsKt;
import com.telnoren.lite.R;
import com.telnoren.sdk.login.base.BaseActivity;
import com.telnoren.sdk.login.callbacks.IBindPhoneCallback;
import com.telnoren.sdk.login.core.model.GtCaptchaData;
import com.telnoren.sdk.login.core.model.ImageCaptchaData;
import com.telnoren.sdk.login.dialog.ImageVerifyDialog;
import com.telnoren.sdk.login.presenter.BindPhoneMustPresenterImpl;
import com.telnoren.sdk.login.utils.UserUtils;
import com.telnoren.sdk.login.view.GtCaptchaView;
import com.telnoren.sdk.login.view.VerifyCodeTextView;

public class BindPhoneMustActivity extends BaseActivity implements BindPhoneActivityView {
    /**
     * Set by the caller before launching. onDestroy clears it, so it serves one screen instance
     * and must be assigned again before the next launch.
     */
    public static IBindPhoneCallback iBindPhoneCallback;

    @BindView(R.id.bind_phone_title)
    TextView bindPhoneTitle;
    @BindView(R.id.bind_phone_back)
    View bindPhoneBackView;
    @BindView(R.id.bind_phone_num)
    EditText phoneNumEdit;
    @BindView(R.id.bind_phone_verify_text)
    VerifyCodeTextView verifyTextView;
    @BindView(R.id.bind_phone_verify_code)
    EditText verifyCodeEdit;
    @BindView(R.id.bind_phone_button)
    View bindPhoneButton;
    @BindView(R.id.register_agreement_btn)
    AgreementView agreementTextView;
    @BindView(com.telnoren.parttime.R.id.agreement_checkbox)
    CheckBox agreeCheckbox;

    private ImageVerifyDialog mVerifyCaptchaDialog;
    private BindPhoneMustPresenterImpl bindPhonePresenter;
    private GtCaptchaView gtVerifyView;
    /**
     * Becomes true only when a success was actually reported to iBindPhoneCallback, which stops
     * onDestroy from also reporting onUnBindExit.
     */
    private boolean successCallBackTag = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtilsKt.setStatusBarLightMode(this);
        setContentView(R.layout.lib_login_sdk_activity_bind_phone);
        ButterKnife.bind(this);
        // Created before the intent checks because onDestroy calls cancelUtils on it, and
        // onDestroy also runs after the early finish calls below.
        gtVerifyView = new GtCaptchaView(this);

        // Each early exit returns right after finish, so no presenter is built and initView never
        // runs. onDestroy still follows and, if iBindPhoneCallback is set, reports onUnBindExit.
        if (this.getIntent() == null) {
            finish();
            return;
        }
        if (this.getIntent().getExtras() == null) {
            finish();
            return;
        }

        String bindToken = this.getIntent().getExtras().getString("bindToken");
        if (TextUtils.isEmpty(bindToken)) {
            finish();
            return;
        }

        bindPhonePresenter = new BindPhoneMustPresenterImpl(this, bindToken, this);

        initView();
    }

    @Override
    protected void initTheme() {
        // Below API 21 the button starts with the disabled background. From API 21 on it keeps
        // whatever background the layout gives it until the watcher runs.
        if (Build.VERSION.SDK_INT < 21) {
            bindPhoneButton.setBackground(disableDrawable);
        }
        verifyTextView.setPrimaryColor(primaryColor);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reached only when the activity handles the configuration change itself instead of being
        // recreated; the GT captcha dialog then re-lays itself out.
        gtVerifyView.changeDialogLayout();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        gtVerifyView.cancelUtils();
        if (iBindPhoneCallback != null && !successCallBackTag)
            iBindPhoneCallback.onUnBindExit();
        iBindPhoneCallback = null;
        if(verifyTextView!=null){
            verifyTextView.cancelTimer();
        }
    }

    private void initView() {
        // One watcher serves both fields, so an edit to either re-evaluates both values. The code
        // view is enabled as soon as the phone field is non-empty, even before the number is
        // valid. The button shows enabled only when the number passes isPhoneNumber, the code
        // passes isRightVerifyCode and the agreement box is ticked.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String phoneNum = phoneNumEdit.getText().toString();
                String verifyCode = verifyCodeEdit.getText().toString();
                boolean phoneEmpty = TextUtils.isEmpty(phoneNum);
                verifyTextView.changeVerifyState(!phoneEmpty);

                boolean phoneValid = UserUtils.isPhoneNumber(phoneNum);
                boolean buttonTag = phoneValid && UserUtils.isRightVerifyCode(verifyCode) && agreeCheckbox.isChecked();
                changeButtonState(buttonTag);
            }
        };
        phoneNumEdit.addTextChangedListener(textWatcher);
        verifyCodeEdit.addTextChangedListener(textWatcher);
    }

    /**
     * Only swaps the background drawable; the button stays clickable either way.
     */
    private void changeButtonState(boolean buttonTag) {
        if (buttonTag) {
            bindPhoneButton.setBackground(enanbleDrawable);
        } else {
            bindPhoneButton.setBackground(disableDrawable);
        }
    }

    @OnClick(R.id.bind_phone_back)
    public void onBackViewClicked() {
        finish();
    }

    @OnClick(R.id.bind_phone_verify_text)
    public void onVerifyViewClicked() {
        // While the countdown from an earlier request is still running, the tap only shows a
        // try-later toast.
        if (!verifyTextView.isTimerFinished()) {
            showToast(getString(R.string.lib_login_sdk_try_later));
            return;
        }
        String phoneNum = phoneNumEdit.getText().toString();
        bindPhonePresenter.p_getVerifyCode(phoneNum);
    }

    @OnClick(R.id.bind_phone_button)
    public void onBindViewClicked() {
        // This is the only check made here; the phone and code text are passed to the presenter as
        // typed.
        if (!agreeCheckbox.isChecked()) {
            showToast(getString(R.string.lib_login_sdk_read_agreement));
            return;
        }
        String phoneNum = phoneNumEdit.getText().toString();
        String verifyCode = verifyCodeEdit.getText().toString();
        bindPhonePresenter.p_bindPhone(phoneNum, verifyCode);
    }

    @OnCheckedChanged(com.telnoren.parttime.R.id.agreement_checkbox)
    public void onAgreeCheckChange(boolean isChecked) {
        String phoneNum = phoneNumEdit.getText().toString();
        String verifyCode = verifyCodeEdit.getText().toString();
        boolean phoneValid = UserUtils.isPhoneNumber(phoneNum);
        boolean buttonTag = phoneValid && UserUtils.isRightVerifyCode(verifyCode) && isChecked;
        changeButtonState(buttonTag);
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
        if(verifyTextView!=null) {
            verifyTextView.startTimer();
        }
    }

    @Override
    public void showVerifyGtCaptchaDialog() {
        // The phone number is read when the captcha succeeds, not when it is shown, so edits made
        // in between are used.
        gtVerifyView.showLoginGtCaptchaDig(BindPhoneMustActivity.this, new GtCaptchaView.GtVerifyListener() {
            @Override
            public void success(GtCaptchaData gtCaptchaData) {
                String phoneNum = phoneNumEdit.getText().toString();
                bindPhonePresenter.p_doGetVerifyCode(phoneNum, gtCaptchaData);
            }
        });
    }

    @Override
    public void showToast(String info) {
        showTip(info);
    }

    @Override
    public void showErrCodeTip(String msg, String errCode) {
        showTip(msg, errCode);
    }

    @Override
    public void showVerifyCaptchaDialog() {
        // The dialog is built once and reused for later requests. An empty captcha leaves it open
        // with a toast; otherwise the seed and the entered text are sent with the current number
        // and the dialog closes.
        if (mVerifyCaptchaDialog == null) {
            mVerifyCaptchaDialog = new ImageVerifyDialog(this, new ImageVerifyDialog.OnVerifyListener() {
                @Override
                public void onSureClick(ImageVerifyDialog dialog, long seed, String captcha) {
                    if (TextUtils.isEmpty(captcha)) {
                        showToast(BindPhoneMustActivity.this.getString(R.string.lib_login_sdk_captcha_null));
                        return;
                    }
                    String phoneNum = phoneNumEdit.getText().toString();
                    bindPhonePresenter.p_doGetVerifyCode(phoneNum, new ImageCaptchaData(seed, captcha));
                    mVerifyCaptchaDialog.dismiss();
                }
            });
        }
        mVerifyCaptchaDialog.show();
    }

    @Override
    public void onBindSuccess(String bindPhone, String sessionId, String userId) {
        showToast(getString(R.string.lib_login_sdk_bind_was_successful));
        // successCallBackTag stays false when no callback is set, so onDestroy has nothing to
        // report either way.
        if (iBindPhoneCallback != null) {
            iBindPhoneCallback.onBindSuccess(bindPhone, sessionId, userId);
            successCallBackTag = true;
        }
        // getExtras is non-null here because onCreate finishes the activity without it. The
        // caller's from value, 0 if absent, is echoed back with the session data and isNewUser set
        // to false under result code 4162.
        int from = getIntent().getExtras().getInt("from", 0);
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("bindPhone", bindPhone);
        bundle.putString("sessionId", sessionId);
        bundle.putString("userId", userId);
        bundle.putInt("from",from);
        bundle.putBoolean("isNewUser",false);
        intent.putExtras(bundle);
        setResult(4162, intent);
        finish();
    }
}
