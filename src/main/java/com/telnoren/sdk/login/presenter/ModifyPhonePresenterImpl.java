/*
 * Handles the bind-phone screen's actions for the phone number fixed at construction: sending SMS
 * codes, checking a code against the old phone, and passing a checked code on for a password or
 * mail change. codeResponse is set by any successful code request, and every submit method checks
 * it first, so a code must be requested on this instance before any submit. Requests through
 * findBackPsdSms share one callback from verifyCodeCallBack, which records whether the server
 * wants a geetest or image captcha. p_getLogPassVerifyCode then shows the matching dialog instead
 * of sending, and p_doGetVerifyCode resends with the captcha data.
 */
package com.telnoren.sdk.login.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.telnoren.lite.R;
import com.telnoren.sdk.login.activity.ModifyBindPhoneActivityView;
import com.telnoren.sdk.login.core.LoginSDKCore;
import com.telnoren.sdk.login.core.callback.SimpleBaseCallBack;
import com.telnoren.sdk.login.core.callback.SimpleHelpCallBack;
import com.telnoren.sdk.login.core.model.BaseResponse;
import com.telnoren.sdk.login.core.model.GtCaptchaData;
import com.telnoren.sdk.login.core.model.ImageCaptchaData;
import com.telnoren.sdk.login.core.model.ModifyPhoneVerifyOldResponse;
import com.telnoren.sdk.login.utils.ErrMsgUtils;
import com.telnoren.sdk.login.utils.UserUtils;

public class ModifyPhonePresenterImpl implements ModifyPhonePresenter {

    private final Context context;
    /**
     * Number used by every method except the p_doGetVerifyCode overloads, which take the number as
     * a parameter.
     */
    private final String bindNumber;
    private final ModifyBindPhoneActivityView callBackView;

    public ModifyPhonePresenterImpl(Context context, ModifyBindPhoneActivityView callBackView, String bindNumber) {
        this.callBackView = callBackView;
        this.context = context;
        this.bindNumber = bindNumber;
    }

    /**
     * Null until a code request succeeds through either modifyPhoneSms or findBackPsdSms; the
     * submit methods only test it for null.
     */
    private BaseResponse codeResponse;
    /**
     * Set by the first help code 1 and cleared only by a successful request through
     * verifyCodeCallBack.
     */
    private boolean verifyNeedCaptcha = false;
    /**
     * Same as verifyNeedCaptcha but for help code 143. p_getLogPassVerifyCode checks it first, so
     * if both flags are set the geetest dialog wins.
     */
    private boolean verifyNeedGtCaptcha = false;

    @Override
    public void p_getVerifyCode() {

        // An empty number returns silently here, while p_getLogPassVerifyCode shows a toast for
        // the same case.
        if (TextUtils.isEmpty(bindNumber)) {
            return;
        }
        // This request uses a plain callback without onHelp, so it never touches the captcha
        // flags.
        LoginSDKCore.getInstance().modifyPhoneSms(bindNumber, new SimpleBaseCallBack<BaseResponse>() {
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

                codeResponse = response;
                callBackView.startTimer();
                callBackView.showToast(context.getString(R.string.lib_login_sdk_verification_code_has_been_sent));

            }

            @Override
            public void onFailure(int code, String errMsg) {
                // Falls back to the "not sent" text when ErrMsgUtils has no better message for the
                // code.
                ErrMsgUtils.ErrMessage errMessage = ErrMsgUtils.getErrorMsg(code, errMsg, context.getString(R.string.lib_login_sdk_verification_code_not_sent));
                callBackView.showErrCodeTip(errMessage.getErrMsg(), errMessage.getErrCode());
            }
        });
    }

    @Override
    public void p_getLogPassVerifyCode() {

        if (TextUtils.isEmpty(bindNumber)) {
            callBackView.showToast(context.getString(R.string.lib_login_sdk_phone_number_null));
            return;
        }
        //如果要求geetest验证码，则展示对话框
        if (verifyNeedGtCaptcha) {
            callBackView.showVerifyGtCaptchaDialog();
            return;
        }
        //如果要求验证码，则展示对话框
        if (verifyNeedCaptcha) {
            callBackView.showVerifyCaptchaDialog();
            return;
        }

        // First request, without captcha data; any captcha demand comes back through the onHelp of
        // verifyCodeCallBack.
        LoginSDKCore.getInstance().findBackPsdSms(bindNumber, verifyCodeCallBack(bindNumber));
    }

    /**
     * Builds the shared callback for every findBackPsdSms request, with or without captcha data.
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
                // Clearing both flags means the next p_getLogPassVerifyCode sends directly again.
                verifyNeedCaptcha = false;
                verifyNeedGtCaptcha = false;
                codeResponse = response;
                callBackView.startTimer();
                callBackView.showToast(context.getString(R.string.lib_login_sdk_verification_code_has_been_sent));
            }

            @Override
            public void onHelp(int helpCode, String errMsg, BaseResponse response) {
                // 143: geetest captcha required, 1: image captcha required
                if (helpCode == 143) {
                    callBackView.showVerifyGtCaptchaDialog();
                } else if (helpCode == 1) {
                    callBackView.showVerifyCaptchaDialog();
                }
                // Trace for 143: the first reply shows the geetest dialog and sets the flag, with
                // no tip. If the captcha-backed resend also gets 143, the flag is already set, so
                // the dialog shows again along with the error tip. Any code other than 143 or 1
                // shows no dialog, only the tip.
                if (helpCode == 143 && !verifyNeedGtCaptcha) {
                    verifyNeedGtCaptcha = true;
                } else if (helpCode == 1 && !verifyNeedCaptcha) {
                    verifyNeedCaptcha = true;
                } else {
                    ErrMsgUtils.ErrMessage errMessage = ErrMsgUtils.getErrorMsg(helpCode, errMsg,
                            context.getString(R.string.lib_login_sdk_verification_code_not_sent));

                    callBackView.showErrCodeTip(errMessage.getErrMsg(), errMessage.getErrCode());
                }
            }

            @Override
            public void onFailure(int code, String errMsg) {
                ErrMsgUtils.ErrMessage errMessage = ErrMsgUtils.getErrorMsg(code, errMsg,
                        context.getString(R.string.lib_login_sdk_verification_code_not_sent));
                callBackView.showErrCodeTip(errMessage.getErrMsg(), errMessage.getErrCode());
            }
        };
    }

    @Override
    public void p_modifyBindVerifyOld(String verifyCode) {
        if (TextUtils.isEmpty(bindNumber)) {
            return;
        }
        // A number that is empty or fails UserUtils.isPhoneNumber ends the call with no message;
        // the remaining checks each show a toast.
        if (!UserUtils.isPhoneNumber(bindNumber)) {
            return;
        }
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

        LoginSDKCore.getInstance().modifyPhoneVerifyOld(bindNumber, verifyCode,
                new SimpleBaseCallBack<ModifyPhoneVerifyOldResponse>() {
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
                    public void onSuccess(ModifyPhoneVerifyOldResponse response) {

                        // Only the view is told; the presenter keeps no record of the successful
                        // check.
                        callBackView.onVerifySuccess();
                    }

                    @Override
                    public void onFailure(int code, String errMsg) {
                        ErrMsgUtils.ErrMessage errMessage = ErrMsgUtils.getErrorMsg(code, errMsg,
                                context.getString(R.string.lib_login_sdk_verify_was_error));
                        callBackView.showErrCodeTip(errMessage.getErrMsg(), errMessage.getErrCode());
                        callBackView.hideNonBlockLoading();
                    }
                });

    }

    @Override
    public void p_modifyPassword(String verifyCode) {
        if (TextUtils.isEmpty(bindNumber)) {
            return;
        }
        if (!UserUtils.isPhoneNumber(bindNumber)) {
            return;
        }
        // Same checks as p_modifyBindVerifyOld, but no request is sent: the checked number and
        // code go to the view's modifyPassword.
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

        callBackView.modifyPassword(bindNumber, verifyCode);
    }

    @Override
    public void p_modifyMail(String verifyCode) {
        // Checks here are a non-empty number, a sent code and a non-empty entry. The code then
        // goes out with modifyPhoneVerifyOld, the same request as the old-phone check, and success
        // is reported through onVerifyMailSuccess.
        if (TextUtils.isEmpty(bindNumber)) {
            return;
        }
        if (codeResponse == null) {
            callBackView.showToast(context.getString(R.string.lib_login_sdk_verification_code_not_get));
            return;
        }
        if (TextUtils.isEmpty(verifyCode)) {
            callBackView.showToast(context.getString(R.string.lib_login_sdk_verify_code_null));
            return;
        }

        LoginSDKCore.getInstance().modifyPhoneVerifyOld(bindNumber, verifyCode,
                new SimpleBaseCallBack<ModifyPhoneVerifyOldResponse>() {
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
                    public void onSuccess(ModifyPhoneVerifyOldResponse response) {

                        callBackView.onVerifyMailSuccess();
                    }

                    @Override
                    public void onFailure(int code, String errMsg) {
                        ErrMsgUtils.ErrMessage errMessage = ErrMsgUtils.getErrorMsg(code, errMsg,
                                context.getString(R.string.lib_login_sdk_verify_was_error));
                        callBackView.showErrCodeTip(errMessage.getErrMsg(), errMessage.getErrCode());
                        callBackView.hideNonBlockLoading();
                    }
                });
    }

    @Override
    public void p_doGetVerifyCode(String phoneNum, GtCaptchaData data) {

        // Resend with geetest data; phoneNum is used as given, with no empty or format check here.
        LoginSDKCore.getInstance().findBackPsdSms(phoneNum, data, verifyCodeCallBack(phoneNum));
    }


    @Override
    public void p_doGetVerifyCode(String phoneNum, ImageCaptchaData data) {

        // Same resend with image captcha data, through the same shared callback.
        LoginSDKCore.getInstance().findBackPsdSms(phoneNum, data, verifyCodeCallBack(phoneNum));
    }

}
