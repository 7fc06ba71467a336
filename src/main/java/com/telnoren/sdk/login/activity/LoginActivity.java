/*
 * onCreate hands an SDK log update to SimpleCall with an InitValidUnit, creates the presenter and
 * fills in the last user name if it is a phone number. A tap on the SMS button goes through
 * onVerifyViewClicked and sendCode to the presenter. The presenter may ask for an image or Gt
 * captcha, whose answers request the code again, and it calls startTimer once the code is out,
 * which opens LoginSmsActivity. The phone field ties these callbacks together. successCallBackTag
 * is set on every deliberate exit, so that onDestroy reports onUnLoginExit only when the user
 * leaves without logging in.
 */
package com.telnoren.sdk.login.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvatia.client.login.LoginMgr;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Config;
import com.alvatia.widget.XieyiAgreeDialog;
import com.android.hydra.doraemon.StatusBarUtilsKt;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;
import com.telnoren.platform.container.ZbjContainer;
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
import com.telnoren.sdk.login.utils.UserUtils;
import com.telnoren.sdk.login.view.GtCaptchaView;
import com.telnoren.statistics.click.ZbjClickManager;

import butterknife.ButterKnife;

/**
 * Quick login by phone: the user types the phone number and agrees to the agreements; once the
 * SMS code is sent, LoginSmsActivity takes the code and logs in. From here the user can also
 * switch to password login (which also offers the third-party logins), one-key login or
 * registration.
 */
public class LoginActivity extends BaseActivity implements LoginActivityView {

    ImageView loginBack;
    View fastLoginView;
    EditText phoneNumEdit;
    TextView fastLoginSmsButton;
    LinearLayout agreementRootView;
    CheckBox agreementCheckView;
    AgreementView agreementView;
    LinearLayout layoutTest;
    EditText etLogin;
    QMUIRoundButton qrbLogin;

    private LoginPresenter loginPresenter;
    /**
     * Built on the first showVerifyCaptchaDialog and reused after that.
     */
    private ImageVerifyDialog mVerifyCaptchaDialog;
    private GtCaptchaView gtVerifyView;
    /**
     * The number the code was last requested for; the captcha answers and startTimer read it, so
     * sendCode sets it before calling the presenter.
     */
    private String phone;
    /**
     * True once the screen closes because login succeeded or moved to another screen; onDestroy
     * reports an unlogged exit only while it is false.
     */
    private boolean successCallBackTag = false;
    /**
     * The session id when the screen was created, which onActivityResult compares with the current
     * one.
     */
    private String sessionAtStart;
    private static final int REQUEST_SMS_LOGIN = 4145;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtilsKt.setStatusBarLightMode(this);
        setContentView(R.layout.lib_login_sdk_activity_login);
        SimpleCall.getInstance()
                .setAction(new ActionUnit() {
                    @Override
                    public void call() {
                        LoginSDKCore.getInstance().updateSDKLog(1);
                    }
                })
                .addValid(new InitValidUnit(this))
                .doCall();
        ButterKnife.bind(this);
        gtVerifyView = new GtCaptchaView(this);
        loginPresenter = new LoginPresenterImpl(this, this);
        // The test-login row is never offered: every login goes through the server.
        layoutTest.setVisibility(View.GONE);
        // Read before any login starts here, so any later difference means a new sign-in; for
        // example, null now and a session afterwards. TextUtils.equals treats two nulls as equal.
        sessionAtStart = com.telnoren.sdk.login.core.config.SDKDataManager.getSessionId();
        String lastUser = com.telnoren.sdk.login.core.config.SDKDataManager.getLastUserName();
        // Only a value that looks like a phone number is filled in, so an account name never lands
        // in the phone field.
        if (UserUtils.isPhoneNumber(lastUser)) {
            phoneNumEdit.setText(lastUser);
        }
    }

    /**
     * Back from LoginSmsActivity: when it signed in (the SDK stored a new session), the login is done here too. A
     * registration (4113/4114) or a bound phone (4161/4162) signs in as on the password login screen.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SMS_LOGIN) {
            if (!TextUtils.equals(sessionAtStart, com.telnoren.sdk.login.core.config.SDKDataManager.getSessionId())) {
                successCallBackTag = true;
                finish();
            }
        } else if (data != null && data.getExtras() != null && requestCode == 4113 && resultCode == 4114) {
            onLoginSuccess(data.getExtras().getString("sessionId"), data.getExtras().getString("userId"), 4,
                    data.getExtras().getString("identity"), true, false, "");
        } else if (data != null && data.getExtras() != null && requestCode == 4161 && resultCode == 4162) {
            // The int extra "from" becomes the login type; missing booleans default to true and
            // false, and a missing subUserid to "".
            onLoginSuccess(data.getExtras().getString("sessionId"), data.getExtras().getString("userId"),
                    data.getExtras().getInt("from"), "0", data.getExtras().getBoolean("isNewUser", true),
                    data.getExtras().getBoolean("isSubUser", false), data.getExtras().getString("subUserid", ""));
        }
    }

    @Override
    protected void initTheme() {
        // INVISIBLE rather than GONE, so the button keeps its space and the layout doesn't shift.
        loginBack.setVisibility(isShowBack ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        gtVerifyView.changeDialogLayout();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that comes before onCreate got as far as creating the
        // view.
        if (gtVerifyView != null) {
            gtVerifyView.cancelUtils();
        }
        // Only the exits that didn't set the flag count as leaving without login.
        if (LoginSDK.getInstance().iLoginCallback != null && !successCallBackTag) {
            LoginSDK.getInstance().iLoginCallback.onUnLoginExit();
        }
    }

    public void onBackViewClicked() {
        finish();
    }

    /**
     * Sends the quick-login SMS code once the number is valid and the agreements are accepted.
     */
    public void onVerifyViewClicked() {
        final String phoneNum = phoneNumEdit.getText().toString().trim();
        if (!UserUtils.isPhoneNumber(phoneNum)) {
            showToast(getString(R.string.lib_login_sdk_phone_number_error));
            return;
        }
        // The code is then sent only from the dialog's callback, which also ticks the box, using
        // the number already checked.
        if (!agreementCheckView.isChecked()) {
            new XieyiAgreeDialog(this).showDialog(v -> {
                agreementCheckView.setChecked(true);
                sendCode(phoneNum);
            }, 1);
            return;
        }
        sendCode(phoneNum);
    }

    private void sendCode(String phoneNum) {
        // Stored before the presenter call, so any callback that comes back during the request
        // finds it.
        phone = phoneNum;
        loginPresenter.p_getVerifyCode(phoneNum, true);
    }

    /**
     * QQ, WeChat and national identity login are offered on the password login screen.
     */
    public void onQQViewClick() {
        // The click is logged first, then the password screen opens, since that is where this
        // login is offered.
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("loginbtn", "QQ"));
        openPasswordLogin();
    }

    public void onAuthViewClick() {
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("login_contryIdentity", "国家网络身份认证"));
        openPasswordLogin();
    }

    public void onWeChatViewClick() {
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("loginbtn", "微信"));
        openPasswordLogin();
    }

    public void onPwdLoginViewClicked() {
        openPasswordLogin();
    }

    private void openPasswordLogin() {
        startActivity(new Intent(this, LoginPwdActivity.class));
        // Set before finish() so that onDestroy does not report an exit without login.
        successCallBackTag = true;
        finish();
    }

    public void onRegisterViewClicked() {
        // This screen stays open; the registration result comes back in onActivityResult under
        // 4113.
        startActivityForResult(new Intent(this, RegisterActivity.class), 4113);
    }

    public void onOnekeyViewClicked() {
        startActivity(new Intent(this, OneKeyLoginActivity.class));
        successCallBackTag = true;
        finish();
    }

    public void onHelpViewClicked() {
        Bundle bundle = new Bundle();
        // The rules page opens through the container's "web" bundle, with its link in the "url"
        // extra.
        bundle.putString("url", Config.ZBJ_RULE);
        ZbjContainer.getInstance().goBundle(this, "web", bundle);
    }

    @Override
    public void showNonBlockLoading() {
        showLoading();
    }

    @Override
    public void hideNonBlockLoading() {
        hideLoading();
    }

    /**
     * The code was sent: LoginSmsActivity takes it and logs in.
     */
    @Override
    public void startTimer() {
        // Does nothing unless sendCode has stored a number first.
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        Intent intent = new Intent(this, LoginSmsActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("login", true);
        startActivityForResult(intent, REQUEST_SMS_LOGIN);
    }

    @Override
    public void showToast(String info) {
        showTip(info);
    }

    @Override
    public void showErrCodeTip(String info, String errCode) {
        showTip(info, errCode);
    }

    @Override
    public void showAgreement(boolean needAgreement) {
        agreementRootView.setVisibility(needAgreement ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showVerifyCaptchaDialog() {
        if (mVerifyCaptchaDialog == null) {
            mVerifyCaptchaDialog = new ImageVerifyDialog(this, new ImageVerifyDialog.OnVerifyListener() {
                @Override
                public void onSureClick(ImageVerifyDialog dialog, long key, String code) {
                    // With an empty answer the dialog stays open so the user can try again.
                    if (TextUtils.isEmpty(code)) {
                        showToast(getString(R.string.lib_login_sdk_captcha_null));
                        return;
                    }
                    // Sends the key of the shown image together with the typed answer for the
                    // stored number, then closes the dialog.
                    loginPresenter.p_doGetVerifyCode(phone, new ImageCaptchaData(key, code));
                    mVerifyCaptchaDialog.dismiss();
                }
            });
        }
        mVerifyCaptchaDialog.show();
    }

    @Override
    public void showVerifyGtCaptchaDialog() {
        // The Gt captcha result goes straight back to the presenter, with the same stored number.
        gtVerifyView.showLoginGtCaptchaDig(this, gtCaptchaData -> loginPresenter.p_doGetVerifyCode(phone, gtCaptchaData));
    }

    /**
     * These three callbacks are left empty on this screen, so a presenter call to them shows
     * nothing.
     */
    @Override
    public void showLoginGtCaptchaDig() {
    }

    @Override
    public void showLoginCaptchaDig() {
    }

    @Override
    public void showLoginProtectDialog(PsdLoginResponse loginResponse) {
    }

    @Override
    public void onLoginSuccess(String sessionId, String userId, int loginType, String appId, boolean isSubUser,
                               boolean isFirstLogin, String subUserId) {
        // With an SDK callback, the result is handed over and the flag is set before closing.
        // Without one, LoginMgr closes the screen from its completion lambda; the flag stays false
        // there, but onDestroy also checks the callback and so reports nothing.
        if (LoginSDK.getInstance().iLoginCallback != null) {
            LoginSDK.getInstance().iLoginCallback.onLoginSuccess(sessionId, userId, loginType, appId, isSubUser, isFirstLogin, subUserId);
            successCallBackTag = true;
            finish();
        } else {
            new LoginMgr().onLoginSuccess(this, sessionId, userId, isSubUser, () -> {
                finish();
                return null;
            });
        }
    }

    @Override
    public void bindPhone(int type, String bindToken) {
        Intent intent = new Intent(this, BindPhoneActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("bindToken", bindToken);
        bundle.putInt("from", type);
        intent.putExtras(bundle);
        // Both bind screens answer under 4161, so onActivityResult treats their results alike.
        startActivityForResult(intent, 4161);
    }

    @Override
    public void bindPhoneForMust(int type, String bindToken) {
        Intent intent = new Intent(this, BindPhoneMustActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("bindToken", bindToken);
        bundle.putInt("from", type);
        intent.putExtras(bundle);
        startActivityForResult(intent, 4161);
    }
}
