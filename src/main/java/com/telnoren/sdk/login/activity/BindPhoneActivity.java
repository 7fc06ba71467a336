/*
 * Screen that binds a phone number to an account identified by the "bindToken" extra. The user
 * enters a number, requests an SMS code, ticks the agreement box and submits. User actions go to
 * the presenter, which receives this activity as its view and reports back through the
 * BindPhoneActivityView methods here: loading, timer start, captcha dialogs, toasts and success. A
 * passed Gt or image captcha calls p_doGetVerifyCode with the captcha data. The static
 * iBindPhoneCallback gets onBindSuccess after a bind, or onUnBindExit when the screen is destroyed
 * without one.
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
import com.telnoren.lite.R2;
import com.telnoren.sdk.login.base.BaseActivity;
import com.telnoren.sdk.login.callbacks.IBindPhoneCallback;
import com.telnoren.sdk.login.core.model.GtCaptchaData;
import com.telnoren.sdk.login.core.model.ImageCaptchaData;
import com.telnoren.sdk.login.dialog.ImageVerifyDialog;
import com.telnoren.sdk.login.presenter.BindPhonePresenter;
import com.telnoren.sdk.login.presenter.BindPhonePresenterImpl;
import com.telnoren.sdk.login.utils.UserUtils;
import com.telnoren.sdk.login.view.GtCaptchaView;
import com.telnoren.sdk.login.view.VerifyCodeTextView;

public class BindPhoneActivity extends BaseActivity implements BindPhoneActivityView {
    /**
     * The field is static, so the caller sets it before starting the screen, and all instances
     * share one value. onDestroy resets it to null, so it must be set again for each launch.
     */
    public static IBindPhoneCallback iBindPhoneCallback;
    @BindView(R2.id.bind_phone_title)
    TextView bindPhoneTitle;
    @BindView(R2.id.bind_phone_back)
    View bindPhoneBackView;
    @BindView(R2.id.bind_phone_num)
    EditText phoneNumEdit;
    @BindView(R2.id.bind_phone_verify_text)
    VerifyCodeTextView verifyTextView;
    @BindView(R2.id.bind_phone_verify_code)
    EditText verifyCodeEdit;
    @BindView(R2.id.bind_phone_button)
    View bindPhoneButton;
    @BindView(R2.id.register_agreement_btn)
    AgreementView agreementTextView;

    @BindView(R2.id.agreement_checkbox)
    CheckBox agreeCheckbox;

    private GtCaptchaView gtVerifyView;
    private ImageVerifyDialog mVerifyCaptchaDialog;

    private BindPhonePresenter bindPhonePresenter;
    /**
     * Set only after a callback has been told of a successful bind. onDestroy reads it to decide
     * whether to report an exit without binding.
     */
    private boolean successCallBackTag = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtilsKt.setStatusBarLightMode(this);
        setContentView(R.layout.lib_login_sdk_activity_bind_phone);
        ButterKnife.bind(this);
        // Created before the extras checks so that onDestroy, which still runs after an early
        // finish, can call cancelUtils on it.
        gtVerifyView = new GtCaptchaView(this);
        // Without an intent, extras or a non-empty bindToken, the screen closes at once and no
        // presenter is created.
        if (getIntent() == null) {
            finish();
            return;
        }
        if (getIntent().getExtras() == null) {
            finish();
            return;
        }
        String bindToken = getIntent().getExtras().getString("bindToken");
        if (TextUtils.isEmpty(bindToken)) {
            finish();
            return;
        }
        bindPhonePresenter = new BindPhonePresenterImpl(this, bindToken, this);
        initView();
    }

    @Override
    protected void initTheme() {
        if (Build.VERSION.SDK_INT < 21) {
            bindPhoneButton.setBackground(disableDrawable);
        }
        verifyTextView.setPrimaryColor(primaryColor);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Lets the Gt captcha dialog redo its layout after rotation or another configuration
        // change.
        super.onConfigurationChanged(newConfig);
        gtVerifyView.changeDialogLayout();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        gtVerifyView.cancelUtils();
        // Reports an exit only when a callback exists and no success was sent to it, so a
        // completed bind never also fires onUnBindExit.
        if (iBindPhoneCallback != null) {
            if (!successCallBackTag) {
                iBindPhoneCallback.onUnBindExit();
            }
        }
        iBindPhoneCallback = null;
        if (verifyTextView != null) {
            verifyTextView.cancelTimer();
        }
    }

    /**
     * Both watchers recompute the same state, so editing either field updates both buttons. The
     * send-code button needs only a non-empty number. The bind button's enabled look needs a valid
     * number, a valid code and the ticked box. For example, a valid number with an empty code
     * enables sending but leaves bind looking disabled.
     */
    private void initView() {
        phoneNumEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String phoneNumber = phoneNumEdit.getText().toString();
                String verifyCodeStr = verifyCodeEdit.getText().toString();
                boolean isInputPhone = !TextUtils.isEmpty(phoneNumber);
                //发送验证码按钮的enable状态随着手机号码输入状态来改变
                verifyTextView.changeVerifyState(isInputPhone);
                boolean registerState = UserUtils.isPhoneNumber(phoneNumber)
                        && UserUtils.isRightVerifyCode(verifyCodeStr)
                        && agreeCheckbox.isChecked();
                changeButtonState(registerState);
            }
        });
        verifyCodeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String phoneNumber = phoneNumEdit.getText().toString();
                String verifyCodeStr = verifyCodeEdit.getText().toString();
                verifyTextView.changeVerifyState(!TextUtils.isEmpty(phoneNumber));
                boolean registerState = UserUtils.isPhoneNumber(phoneNumber)
                        && UserUtils.isRightVerifyCode(verifyCodeStr)
                        && agreeCheckbox.isChecked();
                changeButtonState(registerState);
            }
        });
    }

    /**
     * Only the background changes. The button stays clickable, so onBindViewClicked runs on any
     * tap.
     */
    private void changeButtonState(boolean state) {
        if (state) {
            bindPhoneButton.setBackground(enanbleDrawable);
        } else {
            bindPhoneButton.setBackground(disableDrawable);
        }
    }


    @OnClick(R2.id.bind_phone_back)
    public void onBackViewClicked() {
        finish();
    }

    @OnClick(R2.id.bind_phone_verify_text)
    public void onVerifyViewClicked() {
        // While the countdown is running, a repeat request is refused with a toast.
        if (!verifyTextView.isTimerFinished()) {
            showToast(getString(R.string.lib_login_sdk_try_later));
            return;
        }
        String phoneNumber = phoneNumEdit.getText().toString();
        bindPhonePresenter.p_getVerifyCode(phoneNumber);
    }

    @OnClick(R2.id.bind_phone_button)
    public void onBindViewClicked() {
        // The agreement box is the only check made here. Phone and code go to the presenter
        // exactly as typed.
        if (!agreeCheckbox.isChecked()) {
            showToast(getString(R.string.lib_login_sdk_read_agreement));
            return;
        }
        String phoneNumber = phoneNumEdit.getText().toString();
        String verifyCodeStr = verifyCodeEdit.getText().toString();
        bindPhonePresenter.p_bindPhone(phoneNumber, verifyCodeStr);
    }

    @OnCheckedChanged(R2.id.agreement_checkbox)
    public void onAgreeCheckChange(boolean isChecked) {
        String phoneNumberStr = phoneNumEdit.getText().toString();
        String verifyCodeStr = verifyCodeEdit.getText().toString();
        boolean registerState = UserUtils.isPhoneNumber(phoneNumberStr)
                && UserUtils.isRightVerifyCode(verifyCodeStr)
                && isChecked;
        changeButtonState(registerState);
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
        if (verifyTextView != null) {
            verifyTextView.startTimer();
        }
    }

    @Override
    public void showVerifyGtCaptchaDialog() {
        gtVerifyView.showLoginGtCaptchaDig(this, new GtCaptchaView.GtVerifyListener() {
            @Override
            public void success(GtCaptchaData gtCaptchaData) {
                String phoneStr = phoneNumEdit.getText().toString();
                bindPhonePresenter.p_doGetVerifyCode(phoneStr, gtCaptchaData);
            }
        });
    }

    @Override
    public void showToast(String msgStr) {
        showTip(msgStr);
    }

    @Override
    public void showErrCodeTip(String msg, String code) {
        showTip(msg, code);
    }

    @Override
    public void showVerifyCaptchaDialog() {
        // The dialog is built once and reused on later calls. An empty answer keeps it open with a
        // toast. Otherwise the code is requested with the timestamp and answer, and the dialog is
        // dismissed.
        if (mVerifyCaptchaDialog == null) {
            mVerifyCaptchaDialog = new ImageVerifyDialog(BindPhoneActivity.this, new ImageVerifyDialog.OnVerifyListener() {
                @Override
                public void onSureClick(ImageVerifyDialog dialog, long timeMillis, String response) {
                    if (TextUtils.isEmpty(response)) {
                        showToast(getString(R.string.lib_login_sdk_captcha_null));
                        return;
                    }
                    String phoneStr = phoneNumEdit.getText().toString();
                    bindPhonePresenter.p_doGetVerifyCode(phoneStr, new ImageCaptchaData(timeMillis, response));
                    mVerifyCaptchaDialog.dismiss();
                }
            });
        }
        mVerifyCaptchaDialog.show();
    }

    @Override
    public void onBindSuccess(String phoneNum, String sessionId, String userId) {//绑定成功
        showToast(getString(R.string.lib_login_sdk_bind_was_successful));
        if (null != iBindPhoneCallback) {
            iBindPhoneCallback.onBindSuccess(phoneNum, sessionId, userId);
            successCallBackTag = true;
        }
        int from = getIntent().getExtras().getInt("from", 0);
        Intent intent = new Intent();
        Bundle data = new Bundle();
        data.putString("bindPhone", phoneNum);
        data.putString("sessionId", sessionId);
        data.putString("userId", userId);
        data.putInt("from", from);
        intent.putExtras(data);
        setResult(4162, intent);
        finish();
    }


}
