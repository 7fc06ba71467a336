/*
 * Runs the SMS-code login screen for a phone number passed in the "phone" extra. A missing or
 * empty number makes the activity finish before any setup. When six code characters are entered,
 * the presenter is asked to log in. As the LoginActivityView, the activity takes the presenter's
 * callbacks for loading, messages, captcha dialogs, success and phone binding. A resend timer
 * gates code requests. If the activity is destroyed without a reported success, the SDK callback
 * is told the user left unlogged.
 */
package com.telnoren.sdk.login.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.hydra.doraemon.StatusBarUtilsKt;
import com.telnoren.lite.R;
import com.telnoren.sdk.login.LoginSDK;
import com.telnoren.sdk.login.base.BaseActivity;
import com.telnoren.sdk.login.core.LoginSDKCore;
import com.telnoren.sdk.login.core.intercepter.ActionUnit;
import com.telnoren.sdk.login.core.intercepter.SimpleCall;
import com.telnoren.sdk.login.core.model.ImageCaptchaData;
import com.telnoren.sdk.login.core.model.PsdLoginResponse;
import com.telnoren.sdk.login.dialog.ImageVerifyDialog;
import com.telnoren.sdk.login.intercepter.InitValidUnit;
import com.telnoren.sdk.login.presenter.LoginPresenter;
import com.telnoren.sdk.login.presenter.LoginPresenterImpl;
import com.telnoren.sdk.login.view.CodeEditText;
import com.telnoren.sdk.login.view.GtCaptchaView;
import com.telnoren.sdk.login.view.VerifyCodeTextView;
import com.telnoren.toolkit.ZbjConvertUtils;
import com.alvatia.af.BaseApplication;
import com.alvatia.client.login.LoginMgr;
import com.alvatia.widget.LiveDialogUtils;

public class LoginSmsActivity extends BaseActivity implements LoginActivityView {
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.cet_code)
    CodeEditText cetCode;
    @BindView(R.id.login_back)
    ImageView loginBack;

    @BindView(R.id.tv_getcode)
    VerifyCodeTextView verifyTextView;

    private LoginPresenter loginPresenter;
    /**
     * Set only on the path where the SDK callback receives the success; onDestroy reads it to
     * decide whether to report an exit.
     */
    private boolean successCallBackTag = false;
    private String phone;
    /**
     * Defaults to true when the "login" extra is absent, and is passed to every code request.
     */
    private boolean isLogin = true;
    /**
     * Created on first use and reused for later requests, keeping the same listener.
     */
    private ImageVerifyDialog mVerifyCaptchaDialog;
    /**
     * Both captcha views are re-laid out on configuration changes and cancelled in onDestroy.
     */
    private GtCaptchaView gtVerifyView;
    private GtCaptchaView gtLoginView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtilsKt.setStatusBarLightMode(this);
        setContentView(R.layout.lib_login_sdk_activity_sms);
        // Missing extras leave phone null, which the empty check below treats like an empty
        // string.
        if (getIntent().getExtras() != null) {
            phone = getIntent().getExtras().getString("phone");
            isLogin = getIntent().getExtras().getBoolean("login", true);
        }
        if (TextUtils.isEmpty(phone)) {
            // The return skips view binding and the presenter. onDestroy still runs after this
            // finish, which is why it null-checks the captcha views.
            finish();
            return;
        }
        // Registers an action that logs 1 through updateSDKLog, together with an InitValidUnit
        // tied to this activity, before any view is bound.
        SimpleCall.getInstance()
                .setAction(new ActionUnit() {
                    @Override
                    public void call() {
                        LoginSDKCore.getInstance().updateSDKLog(1);
                    }
                })
                .addValid(new InitValidUnit(this))
                .doCall();
        // Must follow setContentView; the annotated fields stay null until this call, and
        // initMainView depends on them.
        ButterKnife.bind(this);
        gtVerifyView = new GtCaptchaView(this);
        gtLoginView = new GtCaptchaView(this);
        loginPresenter = new LoginPresenterImpl(this, this);
        initMainView();
        // Starting the timer on entry makes onVerifyViewClicked refuse a resend until it has
        // finished.
        if (verifyTextView != null)
            verifyTextView.startTimer();
    }

    @OnClick(R.id.login_back)
    public void onBackViewClicked() {
        final LiveDialogUtils liveDialogUtils = new LiveDialogUtils(this);
        // The activity finishes only if the user confirms in the dialog, whose message warns that
        // going back interrupts login; dismissing it does nothing.
        liveDialogUtils.showDialog("点击\"返回\"将中断登录，确定返回？", "确定", v -> {
            finish();
        });
    }

    @OnClick(R.id.tv_getcode)
    public void onVerifyViewClicked() {

        // While the countdown runs, the user gets a try-later message and no request is sent.
        if (!verifyTextView.isTimerFinished()) {
            showToast(getString(R.string.lib_login_sdk_try_later));
            return;
        }
        loginPresenter.p_getVerifyCode(phone, isLogin);
    }

    @Override
    protected void initTheme() {
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift when
        // it is hidden.
        loginBack.setVisibility(isShowBack ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Both captcha dialogs are rebuilt for the new orientation or size so an open one fits the
        // screen.
        gtVerifyView.changeDialogLayout();
        gtLoginView.changeDialogLayout();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // These can be null when onCreate finished early for a missing phone.
        if (gtVerifyView != null) {
            gtVerifyView.cancelUtils();
        }
        if (gtLoginView != null) {
            gtLoginView.cancelUtils();
        }
        // The success path sets successCallBackTag before finishing, so only exits without a
        // reported success reach onUnLoginExit.
        if (LoginSDK.getInstance().iLoginCallback != null && !successCallBackTag) {
            LoginSDK.getInstance().iLoginCallback.onUnLoginExit();
        }
    }



    private void initMainView() {
        tvPhone.setText(phone);
        // Sizes the six code cells from the screen width. With a width of 1080 px and a density of
        // 3, the padding is 387 px, leaving 693 px; each cell is then 693/6 = 115 px wide and
        // 115*50/41 = 140 px tall, using integer division.
        int width = BaseApplication.WIDTH;
        int padding = ZbjConvertUtils.dip2px(this, 129);
        width = width - padding;
        int length = width / 6;
        width = (length * 50 / 41);
        cetCode.setmStrokeWidth(length);
        cetCode.setmStrokeHeight(width);
        cetCode.postInvalidate();
        // The second argument is the entered length; only a full six characters triggers fast
        // login, and a shorter entry sends nothing.
        cetCode.setOnTextFinishListener((text, p1) -> {
            if (p1 == 6) {
                loginPresenter.p_fastLogin(phone, text.toString(), false);
            }
        });
        cetCode.setFocusable(true);
        cetCode.setFocusableInTouchMode(true);
        cetCode.requestFocus();
        // The keyboard is requested 300 ms after focus rather than at once, because showSoftInput
        // can be ignored for a view that is not yet laid out and focused.
        cetCode.postDelayed(() -> {
            InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(cetCode, 0);
        }, 300);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            data.getExtras();
        }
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
    public void showToast(String info) {
        showTip(info);
    }

    @Override
    public void showErrCodeTip(String info, String errCode) {
        showTip(info, errCode);
        // When the message mentions the verification code, the entry is cleared so the user can
        // type a new code.
        if (info.contains("验证码")) {
            cetCode.setText("");
        }
    }

    @Override
    public void showVerifyCaptchaDialog() {
        // Built on first use only; later calls just show the same dialog again.
        if (mVerifyCaptchaDialog == null) {
            mVerifyCaptchaDialog = new ImageVerifyDialog(this, new ImageVerifyDialog.OnVerifyListener() {
                @Override
                public void onSureClick(ImageVerifyDialog dialog, long key, String code) {
                    // An empty entry keeps the dialog open and shows a message instead of sending
                    // a request.
                    if (TextUtils.isEmpty(code)) {
                        showToast(getString(R.string.lib_login_sdk_captcha_null));
                        return;
                    }
                    // Sends the captcha key and the typed text with the phone, then closes the
                    // dialog; it is not reopened until the presenter asks again.
                    loginPresenter.p_doGetVerifyCode(phone, new ImageCaptchaData(key, code));
                    mVerifyCaptchaDialog.dismiss();
                }
            });
        }
        mVerifyCaptchaDialog.show();
    }

    @Override
    public void showVerifyGtCaptchaDialog() {
        // The captcha result from the Gt flow is passed straight to the same code request as the
        // image captcha.
        gtVerifyView.showLoginGtCaptchaDig(this, gtCaptchaData -> loginPresenter.p_doGetVerifyCode(phone, gtCaptchaData));
    }

    @Override
    public void showLoginCaptchaDig() {

    }

    @Override
    public void showLoginGtCaptchaDig() {

    }

    @Override
    public void showLoginProtectDialog(PsdLoginResponse protectData) {
        if (protectData != null) {
            protectData.getData();
        }
    }

    @Override
    public void startTimer() {
        if (verifyTextView != null)
            verifyTextView.startTimer();
    }

    @Override
    public void showAgreement(boolean autoChecked) {
    }

    @Override
    public void onLoginSuccess(String sessionId, String zbjUserId, int zbjUserSwitchStatu, String zbjMobile, boolean signUp, boolean sigEmpty, String waterUserId) {
        // With an SDK callback, success is reported there and marked before finishing. Without
        // one, LoginMgr handles the login and the activity finishes in its completion lambda; the
        // exit report in onDestroy also needs a callback, so it cannot fire on that path.
        if (LoginSDK.getInstance().iLoginCallback != null) {
            LoginSDK.getInstance().iLoginCallback.onLoginSuccess(sessionId, zbjUserId, zbjUserSwitchStatu, zbjMobile, signUp, sigEmpty, waterUserId);
            successCallBackTag = true;
            finish();
        } else {
            LoginMgr loginMgr = new LoginMgr();
            loginMgr.onLoginSuccess(this, sessionId, zbjUserId, signUp, () -> {
                finish();
                return null;
            });
        }
    }

    @Override
    public void bindPhone(int type, String bindToken) {
        // Passes the bind token and source type as extras. Request code 4161 is shared with
        // bindPhoneForMust.
        Intent intent = new Intent(this, BindPhoneActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("bindToken", bindToken);
        bundle.putInt("from", type);
        intent.putExtras(bundle);
        startActivityForResult(intent, 4161);

    }

    @Override
    public void bindPhoneForMust(int type, String bindToken) {
        // Differs from bindPhone only in the activity launched; the extras and request code are
        // the same.
        Intent intent = new Intent(this, BindPhoneMustActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("bindToken", bindToken);
        bundle.putInt("from", type);
        intent.putExtras(bundle);
        startActivityForResult(intent, 4161);
    }
}
