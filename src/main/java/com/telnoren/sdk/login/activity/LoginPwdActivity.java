/*
 * Drives the password login screen and its third-party sign-in options. It hands every request to
 * a LoginPresenter and gets results back through the LoginActivityView methods it implements.
 * Password login goes from the two text fields, through the agreement check, into p_psdLogin; the
 * presenter may then ask for an image captcha, a GtCaptchaView check, a login-protect dialog or a
 * phone-binding screen before onLoginSuccess. QQ and the identity service go through updateThread
 * and the inner handler, keyed by currentLoginType, while WeChat returns its code through an
 * EventBus event. On success the result goes either to the LoginSDK callback or to LoginMgr, and
 * successCallBackTag decides whether onDestroy reports an early exit.
 */
package com.telnoren.sdk.login.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.wh.auth.WAuthService;
import cn.wh.auth.bean.Result;
import cn.wh.auth.bean.WParams;

import com.android.hydra.doraemon.StatusBarUtilsKt;
import com.mob.MobSDK;
import com.mob.OperationCallback;
import com.mob.tools.utils.UIHandler;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.telnoren.lite.R;
import com.telnoren.lite.R2;
import com.telnoren.platform.container.ZbjContainer;
import com.telnoren.sdk.login.LoginSDK;
import com.telnoren.sdk.login.base.BaseActivity;
import com.telnoren.sdk.login.core.LoginSDKCore;
import com.telnoren.sdk.login.core.LoginSDKUtils;
import com.telnoren.sdk.login.core.intercepter.ActionUnit;
import com.telnoren.sdk.login.core.intercepter.SimpleCall;
import com.telnoren.sdk.login.core.model.GtCaptchaData;
import com.telnoren.sdk.login.core.model.ImageCaptchaData;
import com.telnoren.sdk.login.core.model.PsdLoginResponse;
import com.telnoren.sdk.login.dialog.ImageVerifyDialog;
import com.telnoren.sdk.login.dialog.LoginProjectDialog;
import com.telnoren.sdk.login.event.WechatLoginEvent;
import com.telnoren.sdk.login.intercepter.InitValidUnit;
import com.telnoren.sdk.login.model.SocialUserInfo;
import com.telnoren.sdk.login.presenter.LoginPresenter;
import com.telnoren.sdk.login.presenter.LoginPresenterImpl;
import com.telnoren.sdk.login.view.GtCaptchaView;
import com.telnoren.sdk.login.view.UserAccountPopView;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjToast;
import com.alvatia.client.login.LoginMgr;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Config;
import com.alvatia.log.ZbjLog;
import com.alvatia.utils.DateUtils;
import com.alvatia.widget.XieyiAgreeDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the presenter's view, as the ShareSDK listener for QQ user info, and as the
 * Handler.Callback that receives UIHandler messages 1, 3, 4 and 5.
 */
public class LoginPwdActivity extends BaseActivity implements LoginActivityView, PlatformActionListener, Handler.Callback {

    @BindView(R2.id.et_view_username)
    EditText userNameEdit;
    @BindView(R2.id.et_view_password)
    EditText passwordEdit;
    @BindView(R2.id.iv_view_showpwd)
    ImageView passwordShowBtn;
    @BindView(R2.id.btn_view_psdlogin)
    View psdLoginButton;
    @BindView(R2.id.btn_view_changepsd)
    View changePsdView;
    @BindView(R2.id.iv_title_left)
    ImageView loginBack;
    @BindView(R2.id.iv_view_loginmore)
    ImageView moreAccountBtn;
    @BindView(R2.id.cb_view_isagree)
    CheckBox agreementCheckView;
    @BindView(R2.id.ll_view_agreementroot)
    LinearLayout agreementRootView;
    @BindView(R2.id.av_login_toolview)
    AgreementView agreementView;
    @BindView(R2.id.ll_input_password_username)
    LinearLayout layoutInput;


    /**
     * Built in onCreate with this activity as both context and view; every login request, the
     * third-party ones included, goes through it.
     */
    private LoginPresenter loginPresenter;

    /**
     * Created the first time showLoginCaptchaDig runs and reused for every later captcha prompt.
     */
    private ImageVerifyDialog mLoginCaptchaDialog;
    private ImageVerifyDialog mVerifyCaptchaDialog;

    /**
     * Replaced by a new dialog on each showLoginProtectDialog call; its success listener dismisses
     * it.
     */
    private LoginProjectDialog mLoginProtectDialog;

    private GtCaptchaView gtVerifyView;
    /**
     * Created in onCreate but replaced by a fresh instance each time showLoginGtCaptchaDig runs,
     * so onConfigurationChanged and onDestroy act on the latest one.
     */
    private GtCaptchaView gtLoginView;
    private UserAccountPopView userPop;

    /**
     * Filled in onComplete from the QQ platform database; the inner handler's message 10 sends its
     * token and openid to the presenter.
     */
    private SocialUserInfo socialUserInfo;
    /**
     * QQ user id read in authorizeQQ when the saved authorization is still valid; if it is empty,
     * onComplete shows message 5.
     */
    private String userId;

    /**
     * Set only when login is handed off: after a success reported to the SDK callback, or when
     * switching to the fast-login screen.
     */
    private boolean successCallBackTag = false;

    /**
     * Tracks whether the password is shown; onShowPsdViewClicked flips it together with the input
     * type and the icon.
     */
    private Boolean showPsdFlag = false;
    /**
     * Read from the "isfromthree" extra of a result with code 10. When true, authorizeQQ drops the
     * saved QQ authorization before asking for user info.
     */
    private boolean isFrom = false;
    /**
     * Picks the third-party route: 2 for QQ and 82 for the identity service, both dispatched by
     * handler through updateThread, and 83 for WeChat. The value is also passed to p_threeLogin
     * and stays 0 until one of those buttons is used.
     */
    private int currentLoginType = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtilsKt.setStatusBarLightMode(this);
        setContentView(R.layout.lib_login_sdk_activity_pwdlogin);
        EventBus.getDefault().register(this);
        // The action updates the SDK log through LoginSDKCore; an InitValidUnit built on this
        // activity is added with addValid before doCall.
        SimpleCall.getInstance()
                .setAction(new ActionUnit() {
                    @Override
                    public void call() {
                        LoginSDKCore.getInstance().updateSDKLog(1);
                    }
                })
                .addValid(new InitValidUnit(this))
                .doCall();
        // Binding must come first, because createUserPop, initLoginHistoryShow and initMainView
        // all use the bound views.
        ButterKnife.bind(this);
        gtVerifyView = new GtCaptchaView(this);
        gtLoginView = new GtCaptchaView(this);
        createUserPop();
        loginPresenter = new LoginPresenterImpl(this, this);
        initLoginHistoryShow();
        initMainView();
    }

    @Override
    protected void initTheme() {
        // isShowBack comes from BaseActivity; INVISIBLE, unlike GONE, keeps the button's space in
        // the title layout.
        loginBack.setVisibility(isShowBack ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Both captcha views are told to re-layout their dialogs for the new configuration.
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
        // Matches the register in onCreate, so WeChat events stop reaching this screen once it is
        // destroyed.
        EventBus.getDefault().unregister(this);
        // gtLoginView here is whichever instance showLoginGtCaptchaDig created last.
        gtVerifyView.cancelUtils();
        gtLoginView.cancelUtils();
        // 如果是SDK是通过callback返回值的 并且是中途退出登陆 告诉SDK使用者登陆提前结束
        if (LoginSDK.getInstance().iLoginCallback != null) {
            // onUnLoginExit fires on every destroy without a prior callback success, other than
            // switching to fast login. That includes back and leaving after a failed attempt.
            if (!successCallBackTag)
                LoginSDK.getInstance().iLoginCallback.onUnLoginExit();
        }
    }

    private void initMainView() {

        // Toggles the saved-account dropdown. A second tap dismisses it, which runs onDismissOper
        // and restores the down arrow.
        moreAccountBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (userPop != null && userPop.isShowing()) {
                    userPop.dismiss();
                } else {
                    showPop(userNameEdit);
                }
            }
        });
        // Both watchers apply one rule: the login button is enabled only when neither field is
        // empty. For example, a name with an empty password leaves it disabled.
        TextWatcher userNameWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String s = userNameEdit.getText().toString();
                String s1 = passwordEdit.getText().toString();
                psdLoginButton.setEnabled(!TextUtils.isEmpty(s) && !TextUtils.isEmpty(s1));
            }
        };
        // Mirrors userNameWatcher, so editing either field re-checks the button.
        TextWatcher passwordWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String s = userNameEdit.getText().toString();
                String s1 = passwordEdit.getText().toString();
                psdLoginButton.setEnabled(!TextUtils.isEmpty(s) && !TextUtils.isEmpty(s1));
            }
        };

        userNameEdit.addTextChangedListener(userNameWatcher);
        passwordEdit.addTextChangedListener(passwordWatcher);


        // Prefills the last used account and moves focus to the password field. setText fires
        // userNameWatcher, so the button stays disabled until a password is typed.
        String lastUserName = LoginSDKUtils.getLastUserName();
        if (!TextUtils.isEmpty(lastUserName)) {
            userNameEdit.setText(lastUserName);
            passwordEdit.setFocusable(true);
            passwordEdit.setFocusableInTouchMode(true);
            passwordEdit.requestFocus();
            passwordEdit.requestFocusFromTouch();
        }
    }

    private void initLoginHistoryShow() {
        // The button is disabled while its visibility changes and enabled again afterwards.
        moreAccountBtn.setEnabled(false);
        List<String> userAccountList = LoginSDKUtils.getUserAccountList();

        // The arrow shows only with more than one saved account; for example, two saved names show
        // it and a single name hides it.
        if (userAccountList != null && userAccountList.size() > 1) {
            setVisible(moreAccountBtn, View.VISIBLE);
        } else {
            setVisible(moreAccountBtn, View.GONE);
        }
        moreAccountBtn.setEnabled(true);
    }

    /**
     * Skips setVisibility when the view already has the requested value.
     */
    private void setVisible(View view, int visible) {
        if (view.getVisibility() != visible)
            view.setVisibility(visible);
    }

    private void createUserPop() {
        userPop = new UserAccountPopView(this);
        // onDismissOper resets the arrow and the full input background that showPop changed.
        // onRecordDel re-runs initLoginHistoryShow, so deleting down to one account hides the
        // arrow.
        userPop.setOperListener(new UserAccountPopView.OperListener() {
            @Override
            public void onDismissOper() {
                moreAccountBtn.setEnabled(false);
                moreAccountBtn.setImageResource(R.drawable.lib_login_sdk_login_account_down);
                moreAccountBtn.setEnabled(true);
                layoutInput.setBackground(getDrawable(R.drawable.lib_login_sdk_input_bg));
            }

            @Override
            public void onRecordDel() {
                initLoginHistoryShow();
            }
        });
    }


    private void showPop(EditText editText) {
        // A tap within one second of the last accepted tap is ignored (see isFastClick).
        if (isFastClick())
            return;
        // Rebuilds the popup if it is missing, then refreshes its list from the saved accounts
        // before showing it.
        if (userPop == null) {
            createUserPop();
        }
        this.bindPopData(editText);
        if (userPop != null && !userPop.isShowing()) {
            // Opening turns the arrow up and gives the input the half background; onDismissOper
            // reverses both.
            userPop.show(editText, editText);
            moreAccountBtn.setEnabled(false);
            moreAccountBtn.setImageResource(R.drawable.lib_login_sdk_login_account_up);
            moreAccountBtn.setEnabled(true);
            layoutInput.setBackground(getDrawable(R.drawable.lib_login_sdk_input_half_bg));
        }
    }

    private void bindPopData(final EditText editText) {
        if (editText == null) {
            return;
        }
        // Takes a fresh list from LoginSDKUtils and removes the account already typed, so it is
        // not offered twice.
        List<String> userAccountList = LoginSDKUtils.getUserAccountList();
        String inputText = editText.getText().toString();
        if (!TextUtils.isEmpty(inputText) && userAccountList != null && userAccountList.size() > 0) {
            userAccountList.remove(inputText);
        }

        // Six entries are wanted, or five when the field already holds text. For example, six
        // saved names that don't match the input give 6 > 5, so the last one is dropped and five
        // are shown.
        int num = 6;
        if (!TextUtils.isEmpty(inputText)) {
            //减去当前已有输入
            num = 5;
        }
        if (userAccountList.size() > num) {
            userAccountList.remove(userAccountList.size() - 1);
        }
        userPop.bindData(userAccountList);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every handled result reads its values from the extras, so a result with no data or no
        // extras is ignored.
        if (null == data || null == data.getExtras())
            return;

        // Result code 10 is checked without a request code. It records isfromthree and shows the
        // switch-account hint; for a "SinaWeibo" or "QQ" name it also reruns updateThread with the
        // current login type.
        if (resultCode == 10) {
            isFrom = data.getExtras().getBoolean("isfromthree");
            showToast(getString(R.string.lib_login_sdk_hint_switch_account));
            String logoutType = data.getExtras().getString("name");
            if ("SinaWeibo".equals(logoutType)) {
                updateThread.run();
            } else if ("QQ".equals(logoutType)) {
                updateThread.run();
            }
        } else if (requestCode == 4113 && resultCode == 4114) {
            // Registration result (request 4113, result 4114): logs in with formWhere 4 and
            // isNewUser true; the sub-user fields default to false and empty.
            onLoginSuccess(data.getExtras().getString("sessionId"),
                    data.getExtras().getString("userId"),
                    4,
                    data.getExtras().getString("identity"),
                    true,
                    data.getExtras().getBoolean("isSubUser", false),
                    data.getExtras().getString("subUserid", "")
            );

        } else if (requestCode == 4161
                && resultCode == 4162) {
            // Phone-binding result (request 4161, result 4162), used by both bindPhone and
            // bindPhoneForMust. formWhere comes from the "from" extra, identity is "0" and
            // isNewUser defaults to true.
            String bindPhone = data.getExtras().getString("bindPhone");
            onLoginSuccess(data.getExtras().getString("sessionId"),
                    data.getExtras().getString("userId"),
                    data.getExtras().getInt("from"),
                    "0",
                    data.getExtras().getBoolean("isNewUser", true),
                    data.getExtras().getBoolean("isSubUser", false),
                    data.getExtras().getString("subUserid", "")
            );
        } else if (requestCode == 4129 && resultCode == 4130) {
            // Find-password result (request 4129, result 4130): puts the returned phone number
            // into the user name field.
            String phoneNum = data.getExtras().getString("phoneNum");
            userNameEdit.setText(phoneNum);
        }
    }

    /**
     * Time in milliseconds of the last tap that isFastClick accepted.
     */
    private long lastClickTime;

    @OnClick(R2.id.ll_view_qqlogin)
    public void onQQViewClick() {

        // Each third-party button logs its click before asking for agreement.
        ZbjClickManager
                .getInstance()
                .insertNormalLog(new ClickElement("loginbtn", "QQ"));

        boolean isagree = agreementCheckView.isChecked();

        // The dialog gets 2 when the agreement box is already checked and 1 otherwise.
        int nowTag = isagree ? 2 : 1;

        XieyiAgreeDialog dialog = new XieyiAgreeDialog(this);
        dialog.showDialog(v -> {
            // Inside the dialog callback, MobSDK is initialised and the privacy grant is submitted
            // before the QQ flow starts; both result handlers are empty.
            MobSDK.init(this, "YOUR_MOB_APP_KEY", "YOUR_MOB_APP_SECRET");
            MobSDK.submitPolicyGrantResult(true, new OperationCallback<Void>() {
                @Override
                public void onComplete(Void aVoid) {

                }

                @Override
                public void onFailure(Throwable throwable) {

                }
            });

            // The box is checked, then type 2 makes updateThread clear cookies, drop the QQ
            // account and route to authorizeQQ.
            agreementCheckView.setChecked(true);

            currentLoginType = 2;
            // run() is called directly, so the Runnable runs on the current thread rather than a
            // new one.
            updateThread.run();
        }, nowTag);
    }

    // 国网
    @OnClick(R2.id.iv_title_auth)
    public void onAuthViewClick() {

        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("login_contryIdentity", "国家网络身份认证"));

        boolean isagree = agreementCheckView.isChecked();

        int nowTag = isagree ? 2 : 1;

        XieyiAgreeDialog dialog = new XieyiAgreeDialog(this);
        dialog.showDialog(v -> {

            // Type 82 routes through updateThread to authorizeAuth after cookies are cleared; no
            // platform account is removed for it.
            agreementCheckView.setChecked(true);

            currentLoginType = 82;
            updateThread.run();
        }, nowTag);
    }

    // 微信
    @OnClick(R2.id.ll_view_wxlogin)
    void onWeChatViewClick() {

        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("loginbtn", "微信"));

        boolean isagree = agreementCheckView.isChecked();

        int nowTag = isagree ? 2 : 1;

        XieyiAgreeDialog dialog = new XieyiAgreeDialog(this);
        dialog.showDialog(v -> {

            agreementCheckView.setChecked(true);

            // WeChat skips updateThread. Type 83 is stored so onWechatLoginEvent can pass it on,
            // and authorization starts at once.
            currentLoginType = 83;
            authorizeWechat();
        }, nowTag);
    }

    @OnClick(R2.id.iv_title_left)
    public void onBackViewClicked() {
        finish();
    }

    @OnClick(R2.id.btn_view_fastlogin)
    public void onFastLoginViewClicked() {
        // Login continues in the next screen, so onDestroy does not report onUnLoginExit here.
        startActivity(new Intent(this, LoginActivity.class));
        successCallBackTag = true;
        finish();
    }

    @OnClick(R2.id.btn_view_registe)
    public void onRegisterViewClicked() {
        Intent intent = new Intent(this, RegisterActivity.class);
        // The result arrives in onActivityResult under request code 4113.
        startActivityForResult(intent, 4113);
    }

    @OnClick(R2.id.btn_view_psdlogin)
    public void onPsdButtonViewClicked() {
        // Both branches do the same work. Without the box checked, the work runs inside the
        // agreement dialog callback, with tag 0, after the box is checked there.
        if (!agreementCheckView.isChecked()) {
            new XieyiAgreeDialog(LoginPwdActivity.this).showDialog(v -> {

                agreementCheckView.setChecked(true);

                String userName = userNameEdit.getText().toString();
                String password = passwordEdit.getText().toString();
                // The name is saved to the history and the arrow refreshed before the request,
                // whether or not the login then succeeds.
                LoginSDKUtils.addUserAccountList(userName);
                initLoginHistoryShow();
                loginPresenter.p_psdLogin(userName, password);
            }, 0);
        } else {
            String userName = userNameEdit.getText().toString();
            String password = passwordEdit.getText().toString();

            LoginSDKUtils.addUserAccountList(userName);
            initLoginHistoryShow();
            loginPresenter.p_psdLogin(userName, password);
        }
    }

    @OnClick(R2.id.btn_view_changepsd)
    public void onChangePsdViewClicked() {
        // Passes the typed user name along; a returned phone number comes back under request code
        // 4129.
        Intent intent = new Intent(this, FindBackPsdActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("userName", userNameEdit.getText().toString());
        intent.putExtras(bundle);
        startActivityForResult(intent, 4129);
    }

    @OnClick(R2.id.iv_view_showpwd)
    public void onShowPsdViewClicked() {
        if (!showPsdFlag) {
            // The visible-password variation shows the text; the icon switches to the hide image
            // so the next tap reverts both.
            passwordEdit.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD |
                    InputType.TYPE_CLASS_TEXT);
            passwordShowBtn.setImageResource(R.drawable.lib_login_sdk_login_hide);
            showPsdFlag = true;
        } else {
            passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT |
                    InputType.TYPE_TEXT_VARIATION_PASSWORD);
            passwordShowBtn.setImageResource(R.drawable.lib_login_sdk_login_show);
            showPsdFlag = false;
        }
    }

    @OnClick(R2.id.tv_title_right)
    public void onHelpViewClicked() {
        Bundle bundle = new Bundle();
        // Opens the container's "web" bundle with Config.ZBJ_RULE as its url.
        bundle.putString("url", Config.ZBJ_RULE);
        ZbjContainer.getInstance().goBundle(this, "web", bundle);
    }

    /**
     * These loading and tip methods map the presenter's view calls onto BaseActivity's helpers.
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
    public void showToast(String message) {
        showTip(message);
    }

    @Override
    public void showErrCodeTip(String message, String code) {
        showTip(message, code);
    }

    @Override
    public void startTimer() {

    }

    @Override
    public void showVerifyCaptchaDialog() {

    }

    @Override
    public void showLoginCaptchaDig() {
        // Created once with its listener and then reused. The listener reads the fields at confirm
        // time, so any edits made in the meantime are sent.
        if (mLoginCaptchaDialog == null) {
            mLoginCaptchaDialog = new ImageVerifyDialog(LoginPwdActivity.this, new ImageVerifyDialog.OnVerifyListener() {
                @Override
                public void onSureClick(ImageVerifyDialog dialog, long seed, final String captcha) {
                    // An empty captcha shows a toast and returns with the dialog still open.
                    if (TextUtils.isEmpty(captcha)) {
                        showToast(getString(R.string.lib_login_sdk_captcha_null));
                        return;
                    }
                    String userName = userNameEdit.getText().toString();
                    String password = passwordEdit.getText().toString();
                    // Resends the login with the image seed and the entered captcha, then closes
                    // the dialog.
                    loginPresenter.p_doPsdLogin(userName, password, new ImageCaptchaData(seed, captcha));
                    mLoginCaptchaDialog.dismiss();
                }

            });
        }
        mLoginCaptchaDialog.show();
    }

    @Override
    public void showVerifyGtCaptchaDialog() {
    }

    @Override
    public void showLoginGtCaptchaDig() {
        // A new view is built for each prompt, replacing the one from onCreate.
        gtLoginView = new GtCaptchaView(LoginPwdActivity.this);

        gtLoginView.showLoginGtCaptchaDig(this, new GtCaptchaView.GtVerifyListener() {
            @Override
            public void success(GtCaptchaData gtCaptchaData) {
                // When the check passes, the login is resent with the returned GtCaptchaData and
                // the current field values.
                String userName = userNameEdit.getText().toString();
                String password = passwordEdit.getText().toString();
                loginPresenter.p_doPsdLogin(userName, password, gtCaptchaData);
            }

        });
    }

    @Override
    public void showLoginProtectDialog(PsdLoginResponse response) {
        // Nothing is shown when the response or its data is missing.
        if (response == null || response.getData() == null) {
            return;
        }
        mLoginProtectDialog = new LoginProjectDialog(LoginPwdActivity.this, response,
                primaryColor, new LoginProjectDialog.ProtectListener() {
            @Override
            public void showNonBlockLoading() {
                LoginPwdActivity.this.showNonBlockLoading();
            }

            @Override
            public void hideNonBlockLoading() {
                LoginPwdActivity.this.hideNonBlockLoading();
            }

            @Override
            public void onLoginSuccess(String sessionId, String userId, boolean isSubUser, String subUserid) {
                mLoginProtectDialog.dismiss();
                // A login-protection success is reported with formWhere 2, identity "0" and
                // isNewUser false.
                LoginPwdActivity.this.onLoginSuccess(sessionId, userId, 2, "0", false, isSubUser, subUserid);
            }
        });
        mLoginProtectDialog.show();
    }

    @Override
    public void showAgreement(boolean isNewUser) {

    }

    @Override
    public void onLoginSuccess(String sessionId, String userId, int formWhere, String identity, boolean isNewUser,
                               boolean isSubUser, String subUserid) {
        // When an SDK callback is registered, the result goes only to it. The flag set afterwards
        // keeps onDestroy from also reporting onUnLoginExit.
        if (LoginSDK.getInstance().iLoginCallback != null) {
            LoginSDK.getInstance().iLoginCallback.onLoginSuccess(sessionId, userId, formWhere, identity, isNewUser, isSubUser, subUserid);
            successCallBackTag = true;
            finish();
            return;
        }
        LoginMgr loginMgr = new LoginMgr();
        // Otherwise LoginMgr handles the session. Its completion closes this screen and also the
        // LoginActivity held by ZbjContainer.
        loginMgr.onLoginSuccess(this, sessionId, userId, isNewUser, () -> {
            finish();
            // Any exception from the lookup or its finish is swallowed; this screen has already
            // been finished above.
            try {
                ZbjContainer.getInstance().getActivity(LoginActivity.class.getSimpleName()).finish();
            } catch (Exception e) {
                //nothing
            }
            return null;
        });
    }

    @Override
    public void bindPhone(int form, String threate) {
        // Both bind screens use request code 4161, so one onActivityResult branch finishes login
        // for either; that branch reads from, sessionId and userId from the returned extras.
        Intent intent = new Intent(this, BindPhoneActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("bindToken", threate);
        bundle.putInt("from", form);
        intent.putExtras(bundle);
        startActivityForResult(intent, 4161);
    }

    @Override
    public void bindPhoneForMust(int form, String threate) {
        // Same as bindPhone, but opens BindPhoneMustActivity.
        Intent intent = new Intent(this, BindPhoneMustActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("bindToken", threate);
        bundle.putInt("from", form);
        intent.putExtras(bundle);
        startActivityForResult(intent, 4161);
    }

    private void authorizeAuth() {
        // 将秒/1000 转成是秒
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        // requestId is "ALVATIA", then the 14-digit local time stamp, then epoch seconds. For
        // example, 7 + 14 + 10 digits give 31 characters.
        String dateString = DateUtils.getDateString(new Date(), format);
        String Alvatia = "ALVATIA";
        String requestId = Alvatia + dateString + System.currentTimeMillis()/1000;
        WParams param = new WParams("YOUR_WAUTH_CLIENT_ID", "YOUR_WAUTH_APP_ID", requestId, 0);
        WAuthService wAuthService = new WAuthService(LoginPwdActivity.this, param);
        wAuthService.getAuthResult(new WAuthService.WCallBack() {
            @Override
            public void callBack(Result result) {
                // 在此对授权结果进行处理
                ZbjLog.d("====>authorizeAuth:" + result.getResultCode());
                ZbjLog.d("====>authorizeAuth:" + result.getResultDesc());

                // Branches on the result code. "C0000000" sends the id card auth data to
                // p_threeLogin with the same requestId and the stored type; "C0412002" opens a
                // fixed page with a view intent; any other code shows the result description.
                String resultCode = result.getResultCode();
                String resultDesc = result.getResultDesc();
                if ("C0000000".equals(resultCode)) {
                    String idCardAuthData = result.getResultData().getIdCardAuthData();

                    loginPresenter.p_threeLogin(idCardAuthData, requestId, currentLoginType);
                } else if ("C0412002".equals(resultCode)) {
                    Uri uri = Uri.parse("https://cdnrefresh.ctdidcii.cn/w1/WHClient_H5/Install/UL.html");
                    startActivity(new Intent(Intent.ACTION_VIEW,uri));
                } else {
                    // 做其他情报处理。
                    ZbjToast.show(LoginPwdActivity.this, resultDesc);
                }
            }
        });
    }

    private void authorizeQQ() {

        // Returns quietly if ShareSDK has no QQ platform.
        Platform plat = ShareSDK.getPlatform(QQ.NAME);
        if (plat == null) {
            return;
        }

        // On a normal start, a valid saved authorization supplies userId and shows message 1.
        // After a result with isfromthree set, the saved authorization is removed instead.
        if (!isFrom) {
            if (plat.isAuthValid()) {
                userId = plat.getDb().getUserId();
                if (!TextUtils.isEmpty(userId)) {
                    UIHandler.sendEmptyMessage(1, this);
                }
            }
        } else {
            if (plat.isAuthValid()) {
                plat.removeAccount(true);
            }
        }
        // showUser(null) asks for the user's info; the answer comes back to this listener through
        // onComplete, onError or onCancel.
        plat.setPlatformActionListener(this);
        plat.showUser(null);
    }

    private void authorizeWechat() {
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        // 将应用的appId注册到微信
        api.registerApp("YOUR_WECHAT_APP_ID");

        // 微信未安装
        if (!api.isWXAppInstalled()) {
            // Without WeChat installed, only a toast is shown; currentLoginType stays 83.
            showToast("你还未安装微信");
        } else {
            // send oauth request
            final SendAuth.Req req = new SendAuth.Req();
            // 用于保持请求和回调的状态，授权请求后原样带回给第三方
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_zbj";
            api.sendReq(req);
        }
    }

    /**
     * Delivered on the main thread. The event's code goes to p_threeLogin with a null second
     * argument and the stored login type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWechatLoginEvent(WechatLoginEvent event) {
        if (null != event) {
            loginPresenter.p_threeLogin(event.code, null, currentLoginType);
        }
    }

    /**
     * share SDK部分
     */

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
        // Only the user-info action is handled; other actions are ignored.
        if (action == Platform.ACTION_USER_INFOR) {
            if (TextUtils.isEmpty(userId)) {
                UIHandler.sendEmptyMessage(5, this);
            }
            socialUserInfo = new SocialUserInfo();
            socialUserInfo.setOpenid(platform.getDb().getUserId());
            socialUserInfo.setAccess_token(platform.getDb().getToken());

            String oauthType = "";
            if ("SinaWeibo".equals(platform.getName())) {
                oauthType = "2";
            } else if ("QZone".equals(platform.getName()) || "QQ".equals(platform.getName())) {
                oauthType = "1";
            }
            // The token and openid reach the presenter through message 10 on handler, which runs
            // on the thread that built the activity rather than on the callback's thread.
            if (socialUserInfo != null) {
                Message message = new Message();
                Bundle bundle = new Bundle();
                bundle.putString("oauthType", oauthType);
                message.what = 10;
                message.setData(bundle);
                handler.sendMessage(message);
            }
        }
    }

    @Override
    public void onError(Platform platform, int action, Throwable throwable) {
        if (action == Platform.ACTION_USER_INFOR) {
            // Messages 1 to 5 go through UIHandler to this activity's handleMessage, which only
            // shows toasts or a dialog.
            UIHandler.sendEmptyMessage(4, this);
        }
        throwable.printStackTrace();
    }

    @Override
    public void onCancel(Platform platform, int action) {
        if (action == Platform.ACTION_USER_INFOR) {
            UIHandler.sendEmptyMessage(3, this);
        }
    }

    /**
     * Maps UIHandler message codes to user feedback; returns false in every case.
     */
    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                this.showToast(this.getString(R.string.lib_login_sdk_userid_found));
                break;
            case 2:
                this.showToast(this.getString(R.string.lib_login_sdk_logining, msg.obj));
                AlertDialog.Builder builder = new AlertDialog.Builder(this,R.style.lib_login_sdk_AppTheme_AlertDialog);
                builder.setTitle(R.string.lib_login_sdk_if_register_needed);
                builder.setMessage(R.string.lib_login_sdk_after_auth);
                builder.setPositiveButton(R.string.lib_login_sdk_ok, null);
                builder.create().show();
                break;
            case 3:
                this.showToast(this.getString(R.string.lib_login_sdk_auth_cancel));
                break;
            case 4:
                this.showToast(this.getString(R.string.lib_login_sdk_auth_error));
                break;
            case 5:
                this.showToast(this.getString(R.string.lib_login_sdk_authorization_is_successful_is_verified_account));
        }
        return false;
    }

    /**
     * Uses the looper of the thread that built the activity. updateThread calls its handleMessage
     * directly with the login type, while message 10 arrives through sendMessage.
     */
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 10:
                    Bundle bundle = msg.getData();
                    loginPresenter.p_threeLogin(socialUserInfo.getAccess_token(), socialUserInfo.getOpenid(), currentLoginType);
                    break;
                case 2:
                    authorizeQQ();
                    break;
                case 82:
                    authorizeAuth();
                    break;
            }
        }
    };

    private final Runnable updateThread = new Runnable() {
        @Override
        public void run() {
            // Only the QQ type has a platform account to drop; other types just clear cookies.
            Platform qq = null;

            if (currentLoginType == 2) {
                qq = ShareSDK.getPlatform(QQ.NAME);
            }
            // 清除cookies
            try {
                // WebView cookies are cleared before any third-party sign-in. Failures here are
                // ignored, and the dispatch below still runs.
                CookieSyncManager.createInstance(LoginPwdActivity.this);
                CookieManager cookieManager = CookieManager.getInstance();
                cookieManager.setAcceptCookie(true);
                cookieManager.removeAllCookie();
                CookieSyncManager.getInstance().sync();
            } catch (Exception e) {
            }
            if (qq != null) {
                qq.removeAccount(true);
            }

            // Dispatches synchronously, with currentLoginType as the code; a type with no case,
            // such as 0, does nothing.
            Message message = new Message();
            message.what = currentLoginType;
            handler.handleMessage(message);

        }
    };

    boolean isFastClick() {
        long time = System.currentTimeMillis();
        // Example: after a tap is accepted at 5000 ms, one at 5600 ms is rejected and
        // lastClickTime stays 5000, so one at 6100 ms passes.
        if (time - lastClickTime < 1000) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
}
