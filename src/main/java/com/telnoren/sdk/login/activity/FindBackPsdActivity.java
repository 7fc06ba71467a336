/*
 * Resets an account password from a phone number, a verify code and the new password typed twice,
 * all sent to FindBackPsdPresenterImpl. Intent extras can prefill the phone field from userName
 * or, with fromModifyTag, lock it to a masked copy of bindPhone. In that locked mode every request
 * uses the unmasked bindPhone field instead of the field text. Code requests may come back through
 * showVerifyCaptchaDialog or showVerifyGtCaptchaDialog, and success returns the phone number under
 * result code 4130. The static iForgetPasswordCallBack receives onFindBackSuccess or, if the
 * screen closes without success, onUnFindBackExit.
 */
package com.telnoren.sdk.login.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.hydra.doraemon.StatusBarUtilsKt;
import com.telnoren.lite.R;
import com.telnoren.sdk.login.base.BaseActivity;
import com.telnoren.sdk.login.callbacks.IFindBackPsdCallBack;
import com.telnoren.sdk.login.core.LoginSDKCore;
import com.telnoren.sdk.login.core.intercepter.ActionUnit;
import com.telnoren.sdk.login.core.intercepter.SimpleCall;
import com.telnoren.sdk.login.core.model.GtCaptchaData;
import com.telnoren.sdk.login.core.model.ImageCaptchaData;
import com.telnoren.sdk.login.dialog.ImageVerifyDialog;
import com.telnoren.sdk.login.intercepter.InitValidUnit;
import com.telnoren.sdk.login.presenter.FindBackPsdPresenter;
import com.telnoren.sdk.login.presenter.FindBackPsdPresenterImpl;
import com.telnoren.sdk.login.utils.UserUtils;
import com.telnoren.sdk.login.view.GtCaptchaView;
import com.telnoren.sdk.login.view.VerifyCodeTextView;

public class FindBackPsdActivity extends BaseActivity implements FindBackPsdActivityView {
    /**
     * Read and then cleared in onDestroy, so the caller must assign it again before each launch.
     */
    public static IFindBackPsdCallBack iForgetPasswordCallBack;

    @BindView(11399)
    ImageView forgetPsdBack;
    @BindView(11402)
    EditText phoneNumEdit;
    @BindView(11406)
    VerifyCodeTextView verifyTextView;
    @BindView(11405)
    EditText verifyCodeEdit;
    @BindView(11400)
    EditText passwordEdit;
    @BindView(11401)
    EditText passwordEdit1;
    @BindView(11403)
    TextView sureButton;

    private ImageVerifyDialog mVerifyCaptchaDialog;
    private FindBackPsdPresenter forgetPasswordPresenter;
    private GtCaptchaView gtVerifyView;
    /**
     * Unmasked number from the extras in modify mode, null otherwise. It is read only while the
     * phone field is disabled.
     */
    private String bindPhone;
    /**
     * True only after success was reported to iForgetPasswordCallBack; it keeps onDestroy from
     * also reporting onUnFindBackExit.
     */
    private boolean successCallBackTag = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtilsKt.setStatusBarLightMode(this);
        setContentView(R.layout.lib_login_sdk_activity_forget_password);
        // Runs before ButterKnife.bind, so neither the action nor InitValidUnit can rely on the
        // bound view fields.
        SimpleCall.getInstance().setAction(new ActionUnit() {
            @Override
            public void call() {
                LoginSDKCore.getInstance().updateSDKLog(5);
            }
        }).addValid(new InitValidUnit(this)).doCall();
        ButterKnife.bind(this);
        gtVerifyView = new GtCaptchaView(this);
        forgetPasswordPresenter = new FindBackPsdPresenterImpl(this, this);
        initView();
    }

    @Override
    protected void initTheme() {
        verifyTextView.setPrimaryColor(primaryColor);
        // In modify mode there is no typed number to wait for, so the code view is enabled
        // outright.
        if (!phoneNumEdit.isEnabled()) {
            verifyTextView.changeVerifyState(true);
        }

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        gtVerifyView.changeDialogLayout();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        gtVerifyView.cancelUtils();
        if (iForgetPasswordCallBack != null && !successCallBackTag) {
            iForgetPasswordCallBack.onUnFindBackExit();
        }
        iForgetPasswordCallBack = null;
        if (verifyTextView != null) {
            verifyTextView.cancelTimer();
        }
    }

    private void initView() {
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
                String password = passwordEdit.getText().toString();
                String password1 = passwordEdit1.getText().toString();

                boolean buttonTag;
                // While the field is disabled it holds the masked number, which would fail
                // isPhoneNumber. The phone therefore counts as valid and non-empty; for example,
                // 13******678 would otherwise make buttonTag false.
                boolean phoneEmpty = false;
                boolean phoneValid = true;
                if (phoneNumEdit.isEnabled()) {
                    phoneValid = UserUtils.isPhoneNumber(phoneNum);
                    phoneEmpty = TextUtils.isEmpty(phoneNum);
                }
                verifyTextView.changeVerifyState(!phoneEmpty);
                buttonTag = phoneValid && UserUtils.isRightVerifyCode(verifyCode) && !TextUtils.isEmpty(password)
                        && !TextUtils.isEmpty(password1);
                changeButtonState(buttonTag);
            }
        };
        phoneNumEdit.addTextChangedListener(textWatcher);
        verifyCodeEdit.addTextChangedListener(textWatcher);
        passwordEdit.addTextChangedListener(textWatcher);
        passwordEdit1.addTextChangedListener(textWatcher);

        // Both extras are optional; without them the user types every field.
        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            String userName = bundle.getString("userName");
            // userName is copied in only when it looks like a phone number.
            if (UserUtils.isPhoneNumber(userName)) {
                phoneNumEdit.setText(userName);
            }
            boolean modifyTag = bundle.getBoolean("fromModifyTag");
            if (modifyTag) {
                bindPhone = bundle.getString("bindPhone");
                if (UserUtils.isPhoneNumber(bindPhone)) {
                    // Characters 2 to 7 become six asterisks, so 13812345678 is shown as
                    // 13******678, while the real number stays in bindPhone.
                    String phone = new StringBuilder(bindPhone).replace(2, 8, "******").toString();
                    phoneNumEdit.setText(phone);
                    // setText above runs the watcher while the field is still enabled. Disabling
                    // it afterwards switches later watcher runs and all requests over to
                    // bindPhone.
                    phoneNumEdit.setEnabled(false);
                } else {
                    // Modify mode without a valid bound number cannot go on, so the screen closes
                    // after the tip; onDestroy then reports onUnFindBackExit if a callback is set.
                    showTip(getString(R.string.lib_login_sdk_please_bind_phone));
                    finish();
                }
            }
        }
    }

    private void changeButtonState(boolean buttonTag) {
    }

    @OnClick(11399)
    public void onBackViewClicked(View view) {
        finish();
    }

    @OnClick(11406)
    public void onVerifyViewClicked(View view) {
        // While the countdown from an earlier request is still running, the tap only shows a
        // try-later toast.
        if (!verifyTextView.isTimerFinished()) {
            showToast(getString(R.string.lib_login_sdk_try_later));
            return;
        }
        String phoneNum;
        // The field shows masked text when disabled, so the stored number is sent instead.
        if (phoneNumEdit.isEnabled()) {
            phoneNum = phoneNumEdit.getText().toString();
        } else {
            phoneNum = bindPhone;
        }
        forgetPasswordPresenter.p_getVerifyCode(phoneNum);
    }

    @OnClick(11403)
    public void onSureViewClicked(View view) {
        String phoneNum;
        if (phoneNumEdit.isEnabled()) {
            phoneNum = phoneNumEdit.getText().toString();
        } else {
            phoneNum = bindPhone;
        }
        String verifyCode = verifyCodeEdit.getText().toString();
        String password = passwordEdit.getText().toString();
        String password1 = passwordEdit1.getText().toString();

        // Both password entries and the code go to the presenter unchanged; nothing here compares
        // them or checks their format.
        forgetPasswordPresenter.p_findBackPassword(phoneNum, verifyCode, password, password1);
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
    public void showVerifyCaptchaDialog() {
        // The dialog is built once and reused. An empty captcha leaves it open with a toast;
        // otherwise the request is sent and the dialog closes.
        if (mVerifyCaptchaDialog == null) {
            mVerifyCaptchaDialog = new ImageVerifyDialog(this, new ImageVerifyDialog.OnVerifyListener() {
                @Override
                public void onSureClick(ImageVerifyDialog dialog, long seed, String captcha) {
                    if (TextUtils.isEmpty(captcha)) {
                        showToast(FindBackPsdActivity.this.getString(R.string.lib_login_sdk_captcha_null));
                        return;
                    }
                    // The number is chosen at confirm time, with the same disabled-field rule as
                    // the click handlers.
                    String phoneNum = phoneNumEdit.isEnabled() ? phoneNumEdit.getText().toString() : bindPhone;
                    forgetPasswordPresenter.p_doGetVerifyCode(phoneNum, new ImageCaptchaData(seed, captcha));
                    mVerifyCaptchaDialog.dismiss();
                }
            });
        }
        try{
            mVerifyCaptchaDialog.show();
        }catch (Exception e){
            // showing the dialog may fail; it is skipped then
        }
    }

    @Override
    public void showVerifyGtCaptchaDialog() {
        gtVerifyView.showLoginGtCaptchaDig(FindBackPsdActivity.this, new GtCaptchaView.GtVerifyListener() {
            @Override
            public void success(GtCaptchaData data) {
                // The number is read when the captcha succeeds, so it reflects the field state at
                // that moment.
                String phoneNum = phoneNumEdit.isEnabled() ? phoneNumEdit.getText().toString() : bindPhone;
                forgetPasswordPresenter.p_doGetVerifyCode(phoneNum, data);
            }
        });
    }

    @Override
    public void startTimer() {
        if(verifyTextView!=null){
            verifyTextView.startTimer();
        }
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
    public void onFindBackPasswordSuccess(String phoneNum) {
        showToast(getString(R.string.lib_login_sdk_find_back_was_successful));
        // successCallBackTag stays false when no callback is set.
        if (iForgetPasswordCallBack != null) {
            iForgetPasswordCallBack.onFindBackSuccess();
            successCallBackTag = true;
        }
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // The phone number passed in by the presenter, not the possibly masked field text, is
        // returned to the caller.
        bundle.putString("phoneNum", phoneNum);
        intent.putExtras(bundle);
        setResult(4130, intent);
        finish();
    }
}
