/*
 * Presenter for the password reset screen: it checks the phone number, asks the login core to send
 * an SMS code, then checks the code and new password and asks the core to reset the password. The
 * SMS callback records which number a code went to and sets captcha flags when the server asks for
 * one. p_findBackPassword needs an earlier successful send and the same phone number. Every server
 * call shows the view's non-blocking loading indicator in onStart and hides it in onEnd.
 */
package com.telnoren.sdk.login.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.telnoren.lite.R;
import com.telnoren.sdk.login.activity.FindBackPsdActivityView;
import com.telnoren.sdk.login.core.LoginSDKCore;
import com.telnoren.sdk.login.core.callback.SimpleBaseCallBack;
import com.telnoren.sdk.login.core.callback.SimpleHelpCallBack;
import com.telnoren.sdk.login.core.model.BaseResponse;
import com.telnoren.sdk.login.core.model.FindBackResponse;
import com.telnoren.sdk.login.core.model.GtCaptchaData;
import com.telnoren.sdk.login.core.model.ImageCaptchaData;
import com.telnoren.sdk.login.utils.ErrMsgUtils;
import com.telnoren.sdk.login.utils.UserUtils;

public class FindBackPsdPresenterImpl implements FindBackPsdPresenter {
    private final FindBackPsdActivityView callBackView;
    private final Context context;

    /**
     * Assigned only when an SMS send succeeds. p_findBackPassword treats a non-null value as proof
     * that a code was requested.
     */
    private BaseResponse codeResponse;
    /**
     * Number the last code was actually sent to, captured by the callback rather than read from
     * the input field.
     */
    private String verifyPhoneNum;
    /**
     * Captcha gates set by onHelp when a captcha is demanded and cleared only by a successful
     * send. While one is set, p_getVerifyCode opens a dialog instead of sending.
     */
    private boolean verifyNeedCaptcha = false;
    private boolean verifyNeedGtCaptcha = false;

    public FindBackPsdPresenterImpl(Context context, FindBackPsdActivityView callBack) {
        this.callBackView = callBack;
        this.context = context;
    }

    @Override
    public void p_getVerifyCode(final String phoneNum) {
        if (TextUtils.isEmpty(phoneNum)) {
            callBackView.showToast(context.getString(R.string.lib_login_sdk_phone_number_null));
            return;
        }
        if (!UserUtils.isPhoneNumber(phoneNum)) {
            callBackView.showToast(context.getString(R.string.lib_login_sdk_phone_number_error));
            return;
        }
        // The Gt check comes first, so it wins when both flags are set. The captcha overloads of
        // p_doGetVerifyCode below skip these gates.
        if (verifyNeedGtCaptcha) {
            callBackView.showVerifyGtCaptchaDialog();
            return;
        } else if (verifyNeedCaptcha){
            callBackView.showVerifyCaptchaDialog();
            return;
        }
        LoginSDKCore.getInstance().findBackPsdSms(phoneNum, verifyCodeCallBack(phoneNum));
    }

    @Override
    public void p_doGetVerifyCode(String phoneNum, GtCaptchaData gtCaptchaData) {
        // Resends with the solved captcha data through the same callback, so success clears both
        // flags.
        LoginSDKCore.getInstance().findBackPsdSms(phoneNum, gtCaptchaData, verifyCodeCallBack(phoneNum));
    }

    @Override
    public void p_doGetVerifyCode(String phoneNum, ImageCaptchaData imageCaptchaData) {
        LoginSDKCore.getInstance().findBackPsdSms(phoneNum, imageCaptchaData, verifyCodeCallBack(phoneNum));
    }

    /**
     * A new callback is made per request and captures phoneNum, so editing the field before the
     * reply cannot change the recorded number.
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
                // The dialog opens on every 143 or 1, but the flag is set only the first time.
                // Example: the first 143 sets verifyNeedGtCaptcha with no tip; a second 143 while
                // it is still true falls to the else branch and also shows the error tip.
                if (errCode == 143) {
                    callBackView.showVerifyGtCaptchaDialog();
                } else if (errCode == 1) {
                    callBackView.showVerifyCaptchaDialog();
                }

                if (errCode == 143 && !verifyNeedGtCaptcha) {
                    verifyNeedGtCaptcha = true;
                } else if (errCode == 1 && !verifyNeedCaptcha) {
                    verifyNeedCaptcha = true;
                } else {
                    // Any other code also ends here, with the "not sent" text as the fallback.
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
    public void p_findBackPassword(final String phoneNum, String verifyCode, final String password, String password1) {
        // Checks run in this order and stop at the first failure, each showing one toast and
        // making no request.
        if (TextUtils.isEmpty(phoneNum)) {
            callBackView.showToast(context.getString(R.string.lib_login_sdk_phone_number_null));
            return;
        }
        if (!UserUtils.isPhoneNumber(phoneNum)) {
            callBackView.showToast(context.getString(R.string.lib_login_sdk_phone_number_error));
            return;
        }
        // Both this and verifyPhoneNum are assigned together in onSuccess, so passing this check
        // means the equals call further down has a non-null receiver.
        if (codeResponse == null) {
            callBackView.showToast(context.getString(R.string.lib_login_sdk_verification_code_not_get));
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
        if (TextUtils.isEmpty(password)) {
            callBackView.showToast(context.getString(R.string.lib_login_sdk_password_null));
            return;
        }
        if (TextUtils.isEmpty(password1)) {
            callBackView.showToast(context.getString(R.string.lib_login_sdk_confirm_new_password_null));
            return;
        }
        if (!password.equals(password1)) {
            callBackView.showToast(context.getString(R.string.lib_login_sdk_new_password_not_mapping_confirm_password));
            return;
        }
        // Inclusive range of 6 to 16: a 5-character password is rejected and a 16-character one
        // passes. Only one length is checked because both entries are equal by this point.
        if (password.length() < 6 || password.length() > 16) {
            callBackView.showToast(context.getString(R.string.lib_login_sdk_password_error));
            return;
        }
        // Blocks a reset for a number other than the one the code was sent to, e.g. a code sent to
        // A after which the field is edited to B.
        if (!verifyPhoneNum.equals(phoneNum)) {
            callBackView.showToast(context.getString(R.string.lib_login_sdk_verify_code_not_mapping_phone));
            return;
        }
        // Only the first password goes to the core, since the confirmation matched it above.
        LoginSDKCore.getInstance().findBackPsd(phoneNum, verifyCode, password, new SimpleBaseCallBack<FindBackResponse>() {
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
            public void onSuccess(FindBackResponse response) {
                callBackView.onFindBackPasswordSuccess(phoneNum);
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                ErrMsgUtils.ErrMessage errorMsg = ErrMsgUtils.getErrorMsg(errCode, errMsg, context.getString(R.string.lib_login_sdk_verify_was_error));
                callBackView.showErrCodeTip(errorMsg.getErrMsg(), errorMsg.getErrCode());
                callBackView.hideNonBlockLoading();
            }
        });
    }
}
