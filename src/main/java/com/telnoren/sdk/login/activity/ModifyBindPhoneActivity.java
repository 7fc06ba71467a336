/*
 * Shows a screen that asks for a verification code sent to the user's bound phone or mail before
 * one of three follow-up flows: binding a new phone, changing the password, or changing the mail.
 * The mode comes from the fromPage extra. onCreate picks the title and hint for that mode and
 * gives ModifyPhonePresenterImpl either the phone or the mail. The ModifyBindPhoneActivityView
 * methods implemented here open SetBindPhoneActivity, SetBindMailActivity or ModifyPsdActivity for
 * a result, and that result closes this screen in onActivityResult. onDestroy tells the static
 * iModifyCallBack about an exit without success, then clears it.
 */
package com.telnoren.sdk.login.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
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
import com.telnoren.sdk.login.callbacks.IModifyBindPhoneCallback;
import com.telnoren.sdk.login.core.LoginSDKCore;
import com.telnoren.sdk.login.core.intercepter.ActionUnit;
import com.telnoren.sdk.login.core.intercepter.SimpleCall;
import com.telnoren.sdk.login.core.model.GtCaptchaData;
import com.telnoren.sdk.login.core.model.ImageCaptchaData;
import com.telnoren.sdk.login.dialog.ImageVerifyDialog;
import com.telnoren.sdk.login.intercepter.InitValidUnit;
import com.telnoren.sdk.login.presenter.ModifyPhonePresenter;
import com.telnoren.sdk.login.presenter.ModifyPhonePresenterImpl;
import com.telnoren.sdk.login.utils.UserUtils;
import com.telnoren.sdk.login.view.GtCaptchaView;
import com.telnoren.sdk.login.view.VerifyCodeTextView;

public class ModifyBindPhoneActivity extends BaseActivity implements ModifyBindPhoneActivityView {

    /**
     * Values of the fromPage extra. Zero is also the default when the extra is absent, and
     * onCreate tests the literals 1 and 0 as well as these names.
     */
    public static final int BIND_PHONE_FROM_MODIFY_PHONE = 0;
    public static final int BIND_PHONE_FROM_PASS = 1;
    public static final int BIND_PHONE_FROM_MAIL = 2;

    private String bindPhone;
    private String bindMail;
    private ModifyPhonePresenter presenter;
    private ImageVerifyDialog mVerifyCaptchaDialog;
    /**
     * Set once in onCreate and read by the title, presenter, masking, code-request and submit
     * branches.
     */
    private int fromPage;
    /**
     * Set in onActivityResult once a success callback has fired, so that onDestroy does not also
     * report onUnModifyExit.
     */
    private boolean successCallBackTag = false;
    private GtCaptchaView gtVerifyView;

    /**
     * Static, so every instance of this screen shares it, including one started from
     * onChangePhoneClicked, and the onDestroy of any instance clears it.
     */
    public static IModifyBindPhoneCallback iModifyCallBack;

    @BindView(R2.id.modify_phone_back)
    ImageView modifyPhoneBack;

    @BindView(R2.id.modify_phone_title)
    TextView modifyPhoneTitle;

    @BindView(R2.id.modify_phone_left_tips)
    TextView modifyLeftTips;

    @BindView(R2.id.modify_phone_num)
    TextView modifyPhoneNum;

    @BindView(R2.id.modify_phone_verify_text)
    VerifyCodeTextView modifyPhoneVerifyText;

    @BindView(R2.id.modify_phone_verify_code)
    EditText modifyPhoneVerifyCode;

    @BindView(R2.id.modify_phone_button)
    TextView modifyPhoneButton;

    @BindView(R2.id.tv_change_phone)
    TextView tvChangePhone;

    @BindView(R2.id.tv_can_not_sms)
    TextView tvCanNotSms;

    @BindView(R2.id.layout_can_not_sms)
    LinearLayout layoutCanNotSms;

    @BindView(R2.id.tvTel)
    TextView tvTel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtilsKt.setStatusBarLightMode(this);
        setContentView(R.layout.lib_login_sdk_activity_modify_bind_phone);
        // Hands a logging action to SimpleCall together with an InitValidUnit built on this
        // activity; whether and when the action runs is decided inside SimpleCall.
        SimpleCall
                .getInstance()
                .setAction(new ActionUnit() {
                    @Override
                    public void call() {
                        LoginSDKCore.getInstance().updateSDKLog(7);
                    }
                })
                .addValid(new InitValidUnit(this))
                .doCall();

        // Binding has to come before the branches below, because they write to the bound title,
        // tip and hint views.
        ButterKnife.bind(this);
        // With no extras there is no phone or mail to verify, so the screen closes before a
        // presenter or captcha view exists; the null check on gtVerifyView in onDestroy covers
        // this case.
        if (getIntent() == null || getIntent().getExtras() == null) {
            //关闭该页面
            finish();
            return;
        }
        bindPhone = getIntent().getExtras().getString("bindPhone");
        bindMail = getIntent().getExtras().getString("bindMail");
        // A missing fromPage falls back to the modify-phone mode.
        fromPage = getIntent().getExtras().getInt("fromPage", BIND_PHONE_FROM_MODIFY_PHONE);
        if (fromPage == BIND_PHONE_FROM_PASS) {
            modifyPhoneTitle.setText("修改密码");
            tvChangePhone.setVisibility(View.VISIBLE);
        } else if (fromPage == BIND_PHONE_FROM_MAIL) {
            modifyPhoneTitle.setText("修改邮箱");
            tvCanNotSms.setVisibility(View.VISIBLE);
            tvCanNotSms.setText(getResources().getString(R.string.lib_login_sdk_set_bind_mail_tip));
            modifyPhoneVerifyCode.setHint("输入6位验证码");
        } else {
            modifyPhoneTitle.setText("修改绑定手机");
            tvCanNotSms.setVisibility(View.VISIBLE);
            layoutCanNotSms.setVisibility(View.VISIBLE);
        }
        //初始化
        if (fromPage == 1 ||
                fromPage == 0) { /**传入手机号码的用户*/
            if (!UserUtils.isPhoneNumber(bindPhone)) {
                //弹出绑定手机号码提示
                showTip(getString(R.string.lib_login_sdk_please_bind_phone));
                finish();
                return;
            }
            presenter = new ModifyPhonePresenterImpl(this, this, bindPhone);
        } else {
            presenter = new ModifyPhonePresenterImpl(this, this, bindMail);
        }
        gtVerifyView = new GtCaptchaView(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // gtVerifyView is null when onCreate returned early.
        if (gtVerifyView != null) {
            gtVerifyView.cancelUtils();
        }
        // Only a screen that never fired a success callback reports an exit without change. The
        // static callback is then dropped so it is not called again.
        if (iModifyCallBack != null && !successCallBackTag) {
            iModifyCallBack.onUnModifyExit();
        }
        ModifyBindPhoneActivity.iModifyCallBack = null;
        if (modifyPhoneVerifyText != null) {
            modifyPhoneVerifyText.cancelTimer();
        }
    }

    @Override
    protected void initTheme() {
        // Tints the code button with BaseActivity's primaryColor. Below API 21 the submit button
        // gets the disabled background here; on later levels it keeps its layout background until
        // the watcher in initView changes it.
        modifyPhoneVerifyText.setPrimaryColor(primaryColor);
        modifyPhoneVerifyText.changeVerifyState(true);
        if (Build.VERSION.SDK_INT < 21) {
            modifyPhoneButton.setBackground(disableDrawable);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Lets the captcha dialog rearrange its layout after a configuration change that this
        // activity handles itself.
        gtVerifyView.changeDialogLayout();
    }

    private void initView() {
        // Mail mode shows the mail in full, while both phone modes show a masked number.
        if (fromPage == BIND_PHONE_FROM_MAIL) {
            String hideString = getResources().getString(R.string.lib_login_sdk_mutify_bind_mail);
            modifyLeftTips.setText(hideString);
            modifyPhoneNum.setText(bindMail);
        } else {
            String title = getResources().getString(R.string.lib_login_sdk_mutify_bind_phone_old_phone);
            modifyLeftTips.setText(title);
            // replace(2, 8, ...) swaps the characters at indices 2 to 7 for six stars, so
            // 12345678901 shows as 12******901. StringBuilder clamps the end to the length but
            // throws if bindPhone has fewer than 2 characters.
            StringBuilder stringBuilder = new StringBuilder(bindPhone);
            stringBuilder = stringBuilder.replace(2, 8, "******");
            modifyPhoneNum.setText(stringBuilder.toString());
        }

        // Only afterTextChanged does any work. It reads the whole field rather than the Editable
        // and switches the submit background between enabled and disabled.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String verifyCode = modifyPhoneVerifyCode.getText().toString();
                if (TextUtils.isEmpty(verifyCode)) {
                    changeButtonState(false);
                } else {
                    changeButtonState(true);
                }
            }
        };
        modifyPhoneVerifyCode.addTextChangedListener(textWatcher);
    }

    /**
     * Changes only the background drawable, not the view's enabled state.
     */
    private void changeButtonState(boolean isOpen) {
        if (isOpen) {
            modifyPhoneButton.setBackground(enanbleDrawable);
        } else {
            modifyPhoneButton.setBackground(disableDrawable);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from every screen this one starts for a result arrive here. Neither the request
        // code nor the result code is checked: any result carrying extras closes the screen, while
        // a null or extra-less result leaves it open.
        if (data != null && data.getExtras() != null) {
            String bindPhone = data.getExtras().getString("bindPhone");
            // Each success callback fires only for the flow whose value came back: the phone
            // (a new phone, or the phone of a password change) or the mail.
            if (iModifyCallBack != null && data.getExtras().containsKey("bindPhone")) {
                iModifyCallBack.onModifySuccess(bindPhone);
                successCallBackTag = true;
            }
            String bindMail = data.getExtras().getString("bindMail");
            if (iModifyCallBack != null && data.getExtras().containsKey("bindMail")) {
                iModifyCallBack.onModifyMailSuccess(bindMail);
                successCallBackTag = true;
            }
            //关闭该页面
            finish();
        }
    }

    @OnClick(R2.id.modify_phone_back)
    public void onBackViewClicked() {
        //关闭该页面
        finish();
    }

    @OnClick(R2.id.modify_phone_verify_text)
    public void onVerifyViewClicked() {
        // A new code is requested only after the countdown has ended. The password mode uses
        // p_getLogPassVerifyCode; the other modes use p_getVerifyCode.
        if (modifyPhoneVerifyText.isTimerFinished()) {
            if (fromPage == BIND_PHONE_FROM_PASS) {
                presenter.p_getLogPassVerifyCode();
            } else {
                presenter.p_getVerifyCode();
            }
        } else {
            showToast(getString(R.string.lib_login_sdk_try_later));
        }
    }

    @OnClick(R2.id.modify_phone_button)
    public void onSubmitViewClicked() {

        String verifyCode = modifyPhoneVerifyCode.getText().toString();

        // Each mode sends the typed code, which may be empty, to its own presenter call.
        if (fromPage == BIND_PHONE_FROM_MAIL) {
            presenter.p_modifyMail(verifyCode);
        } else if (fromPage == BIND_PHONE_FROM_PASS) {
            presenter.p_modifyPassword(verifyCode);
        } else {
            presenter.p_modifyBindVerifyOld(verifyCode);
        }
    }

    @OnClick(R2.id.tvTel)
    public void onTelClicked() {
        // ACTION_DIAL opens the dialer with the number filled in rather than placing the call. Any
        // exception, such as no app handling the intent, is ignored.
        try {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.DIAL");
            intent.setData(Uri.parse("tel:400-000-0000"));
            startActivity(intent);
        } catch (Exception e) {

        }
    }

    @OnClick(R2.id.tv_change_phone)
    public void onChangePhoneClicked() {
        // Starts a second instance of this screen in modify-phone mode for the same phone. It is
        // not started for a result, so this screen stays underneath, and both share the static
        // iModifyCallBack.
        Intent intent = new Intent(ModifyBindPhoneActivity.this, ModifyBindPhoneActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("bindPhone", bindPhone);
        bundle.putInt("fromPage", BIND_PHONE_FROM_MODIFY_PHONE);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * These view methods map straight onto BaseActivity's loading and tip helpers.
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
    public void showToast(String text) {
        showTip(text);
    }

    @Override
    public void showErrCodeTip(String errText,String errorCode) {
        showTip(errText,errorCode);
    }

    @Override
    public void startTimer() {
        // The same countdown gates onVerifyViewClicked, which refuses a new request until the
        // countdown finishes.
        if (modifyPhoneVerifyText != null) {
            modifyPhoneVerifyText.startTimer();
        }
    }

    @Override
    public void onVerifySuccess() {
        // Once the old phone's code is accepted, SetBindPhoneActivity opens with tag "modify", and
        // its result comes back through onActivityResult.
        Intent intent = new Intent(ModifyBindPhoneActivity.this, SetBindPhoneActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("tag", "modify");
        intent.putExtras(bundle);
        startActivityForResult(intent, 0x1053);
    }

    @Override
    public void onVerifyMailSuccess() {
        // Mail counterpart of onVerifySuccess, started with the same request code and no extras.
        Intent intent = new Intent(ModifyBindPhoneActivity.this, SetBindMailActivity.class);
        startActivityForResult(intent, 0x1053);
    }

    @Override
    public void modifyPassword(String phone, String verifyCode) {
        // The verified phone and its code go to ModifyPsdActivity as the bindPhone and verifyCode
        // extras.
        Intent intent = new Intent(this, ModifyPsdActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("bindPhone", phone);
        bundle.putString("verifyCode", verifyCode);
        intent.putExtras(bundle);
        startActivityForResult(intent, 0x1031);
    }


    @Override
    public void showVerifyCaptchaDialog() {
        // The dialog is created once and reused on later calls. An empty captcha keeps it open
        // with a tip; otherwise a code is requested again for bindPhone with the image seed and
        // text, and the dialog closes. Any exception from show() is ignored.
        if (mVerifyCaptchaDialog == null) {
            mVerifyCaptchaDialog = new ImageVerifyDialog(this, new ImageVerifyDialog.OnVerifyListener() {
                @Override
                public void onSureClick(ImageVerifyDialog dialog, long seed, String captcha) {
                    if (TextUtils.isEmpty(captcha)) {
                        showToast(getString(R.string.lib_login_sdk_captcha_null));
                    } else {
                        presenter.p_doGetVerifyCode(bindPhone, new ImageCaptchaData(seed, captcha));
                        mVerifyCaptchaDialog.dismiss();
                    }
                }
            });
        }
        try {
            mVerifyCaptchaDialog.show();
        } catch (Exception e) {
        }

    }
    @Override
    public void showVerifyGtCaptchaDialog() {
        // After a passed GT check, the code is requested for bindPhone with the returned data; no
        // failure listener is given here.
        gtVerifyView.showLoginGtCaptchaDig(this, new GtCaptchaView.GtVerifyListener() {
            @Override
            public void success(GtCaptchaData gtCaptchaData) {
                presenter.p_doGetVerifyCode(bindPhone, gtCaptchaData);
            }
        });
    }
}
