/*
 * Presenter for the login screen, covering SMS code login, password login and token login through
 * the login core singleton. The SMS and password paths each keep their own pair of captcha flags.
 * onHelp sets a flag when a captcha is demanded, the next plain request opens the matching dialog
 * instead of calling the server, and the captcha overloads send the solved data. Success clears
 * that path's flags. Successful logins all reach the view through onLoginSuccess with a numeric
 * login kind, and binding requests go to the bind phone methods.
 */
package com.telnoren.sdk.login.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.telnoren.lite.R;
import com.telnoren.sdk.login.activity.LoginActivityView;
import com.telnoren.sdk.login.core.LoginSDKCore;
import com.telnoren.sdk.login.core.callback.SimpleBaseCallBack;
import com.telnoren.sdk.login.core.callback.SimpleHelpCallBack;
import com.telnoren.sdk.login.core.model.BaseResponse;
import com.telnoren.sdk.login.core.model.GtCaptchaData;
import com.telnoren.sdk.login.core.model.ImageCaptchaData;
import com.telnoren.sdk.login.core.model.PsdLoginResponse;
import com.telnoren.sdk.login.core.model.QuickLoginResponse;
import com.telnoren.sdk.login.core.model.ThreeLoginResponse;
import com.telnoren.sdk.login.utils.ErrMsgUtils;
import com.telnoren.sdk.login.utils.UserUtils;

public class LoginPresenterImpl implements LoginPresenter {
    private final LoginActivityView callBackView;
    private final Context context;

    /**
     * Assigned with verifyPhoneNum when an SMS send succeeds.
     */
    private BaseResponse codeResponse;
    private String verifyPhoneNum;

    /**
     * Gates for the SMS request only. They are kept apart from the login gates below, so a captcha
     * demanded on one path does not block the other.
     */
    private boolean verifyNeedCaptcha = false;
    private boolean verifyNeedGtCaptcha = false;

    /**
     * Gates for password login, set in loginCallBack's onHelp and cleared on a successful password
     * login.
     */
    private boolean loginNeedCaptcha = false;
    private boolean loginNeedGtCaptcha = false;

    public LoginPresenterImpl(Context context, LoginActivityView callBackView) {
        this.callBackView = callBackView;
        this.context = context;
    }

    @Override
    public void p_getVerifyCode(final String phoneNum, boolean isLogin) {
        if (TextUtils.isEmpty(phoneNum)) {
            callBackView.showToast(context.getString(R.string.lib_login_sdk_phone_number_null));
            return;
        }
        if (!UserUtils.isPhoneNumber(phoneNum)) {
            callBackView.showToast(context.getString(R.string.lib_login_sdk_phone_number_error));
            return;
        }
        if (verifyNeedGtCaptcha) {
            callBackView.showVerifyGtCaptchaDialog();
            return;
        } else if (verifyNeedCaptcha) {
            callBackView.showVerifyCaptchaDialog();
            return;
        }
        LoginSDKCore.getInstance().quickLoginSms(phoneNum, isLogin, verifyCodeCallBack(phoneNum));
    }

    @Override
    public void p_doGetVerifyCode(String phoneNum, GtCaptchaData gtCaptchaData) {
        LoginSDKCore.getInstance().quickLoginSms(phoneNum, gtCaptchaData, verifyCodeCallBack(phoneNum));
    }

    @Override
    public void p_doGetVerifyCode(String phoneNum, ImageCaptchaData imageCaptchaData) {
        LoginSDKCore.getInstance().quickLoginSms(phoneNum, imageCaptchaData, verifyCodeCallBack(phoneNum));
    }

    /**
     * Built fresh per request so that phoneNum is captured for verifyPhoneNum at the moment the
     * send succeeds.
     */
    private SimpleHelpCallBack<BaseResponse> verifyCodeCallBack(final String phoneNum) {
        return new SimpleHelpCallBack<BaseResponse>() {
            @Override
            public void onStart() {
                super.onStart();
                callBackView.showNonBlockLoading();
            }

            @Override
            public void onEnd() {
                super.onEnd();
                callBackView.hideNonBlockLoading();
            }

            @Override
            public void onSuccess(BaseResponse response) {
                verifyNeedCaptcha = false;
                verifyNeedGtCaptcha = false;
                codeResponse = response;
                verifyPhoneNum = phoneNum;
                callBackView.startTimer();
                callBackView.showToast(context.getString(R.string.lib_login_sdk_verification_code_has_been_sent));
            }

            @Override
            public void onHelp(int errCode, String errMsg, BaseResponse response) {
                // The dialog opens on every 143 or 1, and the flag is set only the first time. A
                // repeat while the flag is already set falls through to the tip below.
                if (errCode == 143) {
                    callBackView.showVerifyGtCaptchaDialog();
                } else if (errCode == 1) {
                    callBackView.showVerifyCaptchaDialog();
                }
                if (errCode == 143 && !verifyNeedGtCaptcha) {
                    verifyNeedGtCaptcha = true;
                } else if (errCode == 1 && !verifyNeedCaptcha) {
                    verifyNeedCaptcha = true;
                } else if (errCode != 555) {
                    ErrMsgUtils.ErrMessage errorMsg = ErrMsgUtils.getErrorMsg(errCode, errMsg, context.getString(R.string.lib_login_sdk_verification_code_not_sent));
                    callBackView.showErrCodeTip(errorMsg.getErrMsg(), errorMsg.getErrCode());
                }
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                ErrMsgUtils.ErrMessage errorMsg = ErrMsgUtils.getErrorMsg(errCode, errMsg, context.getString(R.string.lib_login_sdk_verification_code_not_sent));
                callBackView.showErrCodeTip(errorMsg.getErrMsg(), errorMsg.getErrCode());
            }
        };
    }

    @Override
    public void p_fastLogin(final String phoneNum, final String verifyCode, boolean isSelectAgreement) {
        if (TextUtils.isEmpty(phoneNum)) {
            callBackView.showToast(context.getString(R.string.lib_login_sdk_phone_number_null));
            return;
        }
        if (!UserUtils.isPhoneNumber(phoneNum)) {
            callBackView.showToast(context.getString(R.string.lib_login_sdk_phone_number_error));
            return;
        }
        if (TextUtils.isEmpty(verifyCode)) {
            callBackView.showToast(context.getString(R.string.lib_login_sdk_verify_code_null));
            return;
        }
        if (!UserUtils.isRightVerifyCode(verifyCode)) {
            callBackView.showToast(context.getString(R.string.lib_login_sdk_verify_code_error));
            return;
        }
        // A true isSelectAgreement stops the login with the agreement toast.
        if (isSelectAgreement) {
            callBackView.showToast(context.getString(R.string.lib_login_sdk_select_agreement));
            return;
        }
        LoginSDKCore.getInstance().quickLogin(context, phoneNum, verifyCode, new SimpleBaseCallBack<QuickLoginResponse>() {
            @Override
            public void onStart() {
                super.onStart();
                callBackView.showNonBlockLoading();
            }

            @Override
            public void onEnd() {
                super.onEnd();
                callBackView.hideNonBlockLoading();
            }

            @Override
            public void onSuccess(QuickLoginResponse response) {
                String sessionId = response.getData().getSessionId();
                String userId = response.getData().getUserId();
                String subUserId = response.getData().getSubUserId();
                boolean isSubAccount = response.getData().isSubAccount();
                boolean isNewUser = response.isNewUser();
                // Fast login passes kind 1, password login 2 and p_threeLogin 3, and all pass "0".
                // Only this path takes isNewUser from the response.
                callBackView.onLoginSuccess(sessionId, userId, 1, "0", isNewUser, isSubAccount, subUserId);
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                ErrMsgUtils.ErrMessage errorMsg = ErrMsgUtils.getErrorMsg(errCode, errMsg, context.getString(R.string.lib_login_sdk_login_was_error));
                callBackView.showErrCodeTip(errorMsg.getErrMsg(), errorMsg.getErrCode());
            }
        });
    }

    @Override
    public void p_psdLogin(final String userName, final String password) {
        // An empty user name and an empty password share a single toast.
        if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(password)) {
            callBackView.showToast(context.getString(R.string.lib_login_sdk_login_no_user));
            return;
        }
        // The Gt gate takes priority. The captcha overloads of p_doPsdLogin below skip both gates.
        if (loginNeedGtCaptcha) {
            callBackView.showLoginGtCaptchaDig();
            return;
        } else if (loginNeedCaptcha) {
            callBackView.showLoginCaptchaDig();
            return;
        }
        LoginSDKCore.getInstance().psdLogin(userName, password, loginCallBack(userName));
    }

    @Override
    public void p_doPsdLogin(String userName, String password, GtCaptchaData gtCaptchaData) {
        LoginSDKCore.getInstance().psdLogin(userName, password, gtCaptchaData, loginCallBack(userName));
    }

    @Override
    public void p_doPsdLogin(String userName, String password, ImageCaptchaData imageCaptchaData) {
        LoginSDKCore.getInstance().psdLogin(userName, password, imageCaptchaData, loginCallBack(userName));
    }

    /**
     * One callback per request. userName is captured but not read inside.
     */
    private SimpleHelpCallBack<PsdLoginResponse> loginCallBack(final String userName) {
        return new SimpleHelpCallBack<PsdLoginResponse>() {
            @Override
            public void onStart() {
                super.onStart();
                callBackView.showNonBlockLoading();
            }

            @Override
            public void onEnd() {
                super.onEnd();
                callBackView.hideNonBlockLoading();
            }

            @Override
            public void onSuccess(PsdLoginResponse response) {
                // Clears both login gates, so the next plain p_psdLogin calls the server directly.
                loginNeedCaptcha = false;
                loginNeedGtCaptcha = false;

                String sessionId = response.getData().getSessionId();
                String userId = response.getData().getUserId();
                String subUserId = response.getData().getSubUserId();
                boolean isSubAccount = response.getData().isSubAccount();
                // Password login always reports isNewUser as false.
                callBackView.onLoginSuccess(sessionId, userId, 2, "0", false, isSubAccount, subUserId);
            }

            @Override
            public void onHelp(int errCode, String errMsg, PsdLoginResponse response) {
                // Same first-time flag rule as the SMS callback. A repeat 143 or 1 while its flag
                // is set reaches dealLoginError and shows a tip after the dialog.
                if (errCode == 143) {
                    callBackView.showLoginGtCaptchaDig();
                } else if (errCode == 1) {
                    callBackView.showLoginCaptchaDig();
                }

                if (errCode == 143 && !loginNeedGtCaptcha) {
                    loginNeedGtCaptcha = true;
                } else if (errCode == 1 && !loginNeedCaptcha) {
                    loginNeedCaptcha = true;
                } else if (errCode == 444) {
                    if (response == null || response.getData() == null) {
                        return;
                    }
                    callBackView.bindPhoneForMust(2, response.getData().getBindToken());
                } else {
                    dealLoginError(errCode, response);
                }
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                ErrMsgUtils.ErrMessage errorMsg = ErrMsgUtils.getErrorMsg(errCode, errMsg, context.getString(R.string.lib_login_sdk_login_was_error));
                callBackView.showErrCodeTip(errorMsg.getErrMsg(), errorMsg.getErrCode());
            }
        };
    }

    @Override
    public void p_threeLogin(String oauthToken, String openId, int action) {
        // No input checks or captcha gates. The core receives the tokens as given.
        LoginSDKCore.getInstance().threeLogin(context, oauthToken, openId, action, new SimpleHelpCallBack<ThreeLoginResponse>() {
            @Override
            public void onStart() {
                super.onStart();
                callBackView.showNonBlockLoading();
            }

            @Override
            public void onEnd() {
                super.onEnd();
                callBackView.hideNonBlockLoading();
            }

            @Override
            public void onSuccess(ThreeLoginResponse response) {
                String sessionId = response.getData().getSessionId();
                String userId = response.getData().getUserId();
                String subUserId = response.getData().getSubUserId();
                boolean isSubAccount = response.getData().isSubAccount();
                callBackView.onLoginSuccess(sessionId, userId, 3, "0", false, isSubAccount, subUserId);
            }

            @Override
            public void onHelp(int errCode, String errMsg, ThreeLoginResponse response) {
                // 129 leads to bindPhone with kind 3 and 444 to bindPhoneForMust with kind 2. Any
                // other help code shows nothing.
                if (errCode == 129) {
                    if (response == null || response.getData() == null) {
                        return;
                    }
                    callBackView.bindPhone(3, response.getData().getBindToken());
                } else if (errCode == 444) {
                    if (response == null || response.getData() == null) {
                        return;
                    }
                    callBackView.bindPhoneForMust(2, response.getData().getBindToken());
                }
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                ErrMsgUtils.ErrMessage errorMsg = ErrMsgUtils.getErrorMsg(errCode, errMsg, context.getString(R.string.lib_login_sdk_login_was_error));
                callBackView.showErrCodeTip(errorMsg.getErrMsg(), errorMsg.getErrCode());
            }
        });
    }

    /**
     * Handles password login help codes that are not captcha or bind requests.
     */
    private void dealLoginError(int errCode, PsdLoginResponse response) {
        // Code 6 opens the login protect dialog with the whole response, but only when the
        // response and its data exist; otherwise nothing is shown.
        if (errCode == 6) {
            if (response != null && response.getData() != null) {
                callBackView.showLoginProtectDialog(response);
            }
        } else {
            // The message comes from the response itself rather than from onHelp's errMsg. A null
            // response passes null, leaving the "login was error" text as the fallback.
            ErrMsgUtils.ErrMessage errorMsg = ErrMsgUtils.getErrorMsg(errCode, response != null ? response.getErrMsg() : null, context.getString(R.string.lib_login_sdk_login_was_error));
            callBackView.showErrCodeTip(errorMsg.getErrMsg(), errorMsg.getErrCode());
        }
    }
}
