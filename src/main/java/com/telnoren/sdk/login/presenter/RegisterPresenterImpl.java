/*
 * Drives phone registration: it sends SMS code requests, switches to a captcha when the server
 * asks for one, and registers once all fields pass local checks. Three pieces of state link the
 * calls: the captcha flags set by the help callback, codeResponse, and verifyPhoneNum. While a
 * flag is set, p_getVerifyCode opens the matching captcha dialog; otherwise it sends a plain
 * request. Each p_doGetVerifyCode overload sends the request with its captcha data. A successful
 * send clears both flags and records the phone, and p_registerPhone later requires the same phone.
 */
package com.telnoren.sdk.login.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.telnoren.lite.R;
import com.telnoren.sdk.login.activity.RegisterActivityView;
import com.telnoren.sdk.login.core.LoginSDKCore;
import com.telnoren.sdk.login.core.callback.SimpleBaseCallBack;
import com.telnoren.sdk.login.core.callback.SimpleHelpCallBack;
import com.telnoren.sdk.login.core.model.BaseResponse;
import com.telnoren.sdk.login.core.model.GtCaptchaData;
import com.telnoren.sdk.login.core.model.ImageCaptchaData;
import com.telnoren.sdk.login.core.model.RegisterResponse;
import com.telnoren.sdk.login.utils.ErrMsgUtils;
import com.telnoren.sdk.login.utils.UserUtils;

public class RegisterPresenterImpl implements RegisterPresenter {
    private final RegisterActivityView callBackView;
    private final Context context;
    /**
     * Non-null once any SMS request succeeds, and always set together with verifyPhoneNum.
     */
    private BaseResponse codeResponse;
    /**
     * The phone that the last successful code was sent to; registration with any other phone is
     * rejected.
     */
    private String verifyPhoneNum;

    public RegisterPresenterImpl(Context context, RegisterActivityView callBack) {
        callBackView = callBack;
        this.context = context;
    }

    /**
     * Raised when the server asks for an image or GT captcha, and cleared only by a successful
     * send.
     */
    private boolean verifyNeedCaptcha = false;
    private boolean verifyNeedGtCaptcha = false;

    @Override
    public void p_getVerifyCode(final String phone) {
        if (TextUtils.isEmpty(phone)) {
            callBackView.showToast(context.getString(R.string.lib_login_sdk_phone_number_null));
            return;
        }
        if (!UserUtils.isPhoneNumber(phone)) {
            callBackView.showToast(context.getString(R.string.lib_login_sdk_phone_number_error));
            return;
        }
        // The GT captcha wins when both flags are set, and no plain request is sent while either
        // flag is on.
        if (verifyNeedGtCaptcha) {
            callBackView.showVerifyGtCaptchaDialog();
        } else if (verifyNeedCaptcha) {
            callBackView.showVerifyCaptchaDialog();
        } else {
            LoginSDKCore.getInstance().registerSms(phone, verifyCodeCallBack(phone));
        }
    }

    @Override
    public void p_doGetVerifyCode(String phone, GtCaptchaData captchaData) {
        LoginSDKCore.getInstance().registerSms(phone, captchaData, verifyCodeCallBack(phone));
    }

    @Override
    public void p_doGetVerifyCode(String phone, ImageCaptchaData captchaData) {
        LoginSDKCore.getInstance().registerSms(phone, captchaData, verifyCodeCallBack(phone));
    }

    /**
     * Each request gets a new callback bound to its own phone, so a success records the phone that
     * was actually sent.
     */
    private SimpleHelpCallBack<BaseResponse> verifyCodeCallBack(final String phone) {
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
            public void onSuccess(BaseResponse data) {
                verifyNeedCaptcha = false;
                verifyNeedGtCaptcha = false;
                codeResponse = data;
                verifyPhoneNum = phone;
                callBackView.startTimer();
                callBackView.showToast(context.getString(R.string.lib_login_sdk_verification_code_has_been_sent));
            }

            @Override
            public void onHelp(int code, String message, BaseResponse response) {
                // 143: GT captcha required, 1: image captcha required
                if (code == 143) {
                    callBackView.showVerifyGtCaptchaDialog();
                } else if (code == 1) {
                    callBackView.showVerifyCaptchaDialog();
                }
                // The first 143 or 1 only sets its flag, so the user sees just the dialog; a
                // repeat of the same code also shows the tip, and other help codes show only the
                // tip, e.g. 143, 143 gives the dialog, then the dialog plus the tip.
                if (code == 143 && !verifyNeedGtCaptcha) {
                    verifyNeedGtCaptcha = true;
                } else if (code == 1 && !verifyNeedCaptcha) {
                    verifyNeedCaptcha = true;
                } else {
                    ErrMsgUtils.ErrMessage tips = ErrMsgUtils.getErrorMsg(code, message, context.getString(R.string.lib_login_sdk_verification_code_not_sent));
                    callBackView.showErrCodeTip(tips.getErrMsg(), tips.getErrCode());
                }
            }

            @Override
            public void onFailure(int code, String message) {
                ErrMsgUtils.ErrMessage tips = ErrMsgUtils.getErrorMsg(code, message, context.getString(R.string.lib_login_sdk_verification_code_not_sent));
                callBackView.showErrCodeTip(tips.getErrMsg(), tips.getErrCode());
            }
        };
    }

    @Override
    public void p_registerPhone(final String phone, String verifyCode, String password, final String identity, boolean isSelected) {
        if (TextUtils.isEmpty(phone)) {
            callBackView.showToast(context.getString(R.string.lib_login_sdk_phone_number_null));
            return;
        }
        if (!UserUtils.isPhoneNumber(phone)) {
            callBackView.showToast(context.getString(R.string.lib_login_sdk_phone_number_error));
            return;
        }
        // Checked before the code itself, so a user who never requested a code is told to get one
        // first.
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
        // Password length must be 8 to 16, so a 17-character password gets the error toast.
        if (password.length() < 8 || password.length() > 16) {
            callBackView.showToast(context.getString(R.string.lib_login_sdk_password_new_error));
            return;
        }
        // verifyPhoneNum cannot be null here: it is set in the same success branch as
        // codeResponse, which was checked above.
        if (!verifyPhoneNum.equals(phone)) {
            callBackView.showToast(context.getString(R.string.lib_login_sdk_verify_code_not_mapping_phone));
            return;
        }
        if (TextUtils.isEmpty(identity)) {
            callBackView.showToast(context.getString(R.string.lib_login_sdk_register_identity));
            return;
        }
        // The agreement checkbox is checked last, after all field checks have passed.
        if (!isSelected) {
            callBackView.showToast(context.getString(R.string.lib_login_sdk_select_agreement));
            return;
        }
        // Identity "0" maps to role 1; any other non-empty value, e.g. "1", maps to role 2.
        int role = identity.equals("0") ? 1 : 2;
        LoginSDKCore.getInstance().register(phone, verifyCode, password, role, new SimpleBaseCallBack<RegisterResponse>() {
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
            public void onSuccess(RegisterResponse data) {
                final String token = data.getData().getSessionId();
                final String userId = data.getData().getUserId();
                // The view gets the original identity string, not the role number, along with the
                // session id and user id.
                callBackView.onRegisterSuccess(token, userId, identity);
            }

            @Override
            public void onFailure(int code, String message) {
                ErrMsgUtils.ErrMessage tips = ErrMsgUtils.getErrorMsg(code, message, context.getString(R.string.lib_login_sdk_register_was_error));
                callBackView.showErrCodeTip(tips.getErrMsg(), tips.getErrCode());
            }
        });
    }
}
