/*
 * Drives a phone-binding screen in two steps: requesting an SMS code through bindPhoneSmsMust,
 * which can be retried with GT or image captcha data, and then submitting the code through
 * bindPhoneMust. Every result reaches the BindPhoneActivityView as a toast, a loading indicator, a
 * captcha dialog, a timer start or onBindSuccess. The steps share state. A successful code request
 * stores its response and the number it went to, and p_bindPhone will not proceed until that
 * response exists and the typed number still matches. Two flags remember which captcha the server
 * asked for, so later plain requests reopen that dialog without calling the server.
 */
package com.telnoren.sdk.login.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.telnoren.lite.R;
import com.telnoren.sdk.login.activity.BindPhoneActivityView;
import com.telnoren.sdk.login.core.LoginSDKCore;
import com.telnoren.sdk.login.core.callback.SimpleBaseCallBack;
import com.telnoren.sdk.login.core.callback.SimpleHelpCallBack;
import com.telnoren.sdk.login.core.model.BaseResponse;
import com.telnoren.sdk.login.core.model.BindPhoneResponse;
import com.telnoren.sdk.login.core.model.GtCaptchaData;
import com.telnoren.sdk.login.core.model.ImageCaptchaData;
import com.telnoren.sdk.login.utils.ErrMsgUtils;
import com.telnoren.sdk.login.utils.UserUtils;

public class BindPhoneMustPresenterImpl implements BindPhonePresenter {

    /**
     * Set only by a successful code request; null means no code has been sent yet, which
     * p_bindPhone rejects.
     */
    private BaseResponse codeResponse;
    /**
     * Number that the last successful code request was sent to; it is written together with
     * codeResponse, so it is non-null whenever codeResponse is.
     */
    private String verifyPhoneNum;
    /**
     * Passed to all three bindPhoneSmsMust code requests.
     */
    private final String bindToken;

    /**
     * Set by an errCode 1 help reply (image captcha) or errCode 143 (GT captcha); both are cleared
     * by any successful code request.
     */
    private boolean verifyNeedCaptcha = false;
    private boolean verifyNeedGtCaptcha = false;

    private final Context context;
    private final BindPhoneActivityView callBackView;

    public BindPhoneMustPresenterImpl(Context context, String bindToken, BindPhoneActivityView callBackView) {
        this.callBackView = callBackView;
        this.context = context;
        this.bindToken = bindToken;
    }

    @Override
    public void p_getVerifyCode(String phoneNum) {
        if (TextUtils.isEmpty(phoneNum)) {
            callBackView.showToast(context.getString(R.string.lib_login_sdk_phone_number_null));
            return;
        }

        if(!UserUtils.isPhoneNumber(phoneNum)){
            callBackView.showToast(context.getString(R.string.lib_login_sdk_phone_number_error));
            return;
        }

        // GT is checked before image, so if both flags are set the GT dialog wins and no request
        // is sent.
        if(verifyNeedGtCaptcha){
            callBackView.showVerifyGtCaptchaDialog();
            return;
        }

        if(verifyNeedCaptcha){
            callBackView.showVerifyCaptchaDialog();
            return;
        }
        // Reached only when neither captcha is pending. The callback captures this phoneNum, so a
        // success records the exact number the code went to.
        LoginSDKCore.getInstance().bindPhoneSmsMust(phoneNum, bindToken, verifyCodeCallBack(phoneNum));
    }

    /**
     * Unlike the plain request, this does no empty or format check on phoneNum and goes straight
     * to the server with the GT data.
     */
    @Override
    public void p_doGetVerifyCode(final String phoneNum, GtCaptchaData gtCaptchaData) {
        LoginSDKCore.getInstance().bindPhoneSmsMust(phoneNum, bindToken, gtCaptchaData, verifyCodeCallBack(phoneNum));
    }

    @Override
    public void p_doGetVerifyCode(final String phoneNum, ImageCaptchaData imageCaptchaData) {
        LoginSDKCore.getInstance().bindPhoneSmsMust(phoneNum, bindToken, imageCaptchaData, verifyCodeCallBack(phoneNum));
    }


    /**
     * Builds a fresh callback for each request. Each one writes this presenter's shared fields, so
     * the last request to succeed decides codeResponse and verifyPhoneNum.
     */
    private SimpleHelpCallBack<BaseResponse> verifyCodeCallBack(final String phoneNum){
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
            public void onHelp(int errCode, String errMsg, BaseResponse baseResponse) {
                // The dialog opens on every 143 or 1 reply, whether or not its flag is already
                // set.
                if(errCode == 143){
                    //需要gt图片验证,弹出验证码图片
                    callBackView.showVerifyGtCaptchaDialog();
                } else if(errCode == 1){
                    //需要验证码图片,弹出验证码图片
                    callBackView.showVerifyCaptchaDialog();
                }

                // A flag is raised silently only the first time. A repeat of the same code with
                // its flag already set, or any other code, falls through to the error tip.
                // Example: a first 143 opens the GT dialog and sets the flag, while a second 143
                // opens the dialog again and also shows the not-sent tip.
                if(errCode == 143 && !verifyNeedGtCaptcha){
                    verifyNeedGtCaptcha = true;
                }else if(errCode == 1 && !verifyNeedCaptcha){
                    verifyNeedCaptcha = true;
                }else{
                    ErrMsgUtils.ErrMessage errorMsg = ErrMsgUtils.getErrorMsg(errCode,
                            errMsg, context.getString(R.string.lib_login_sdk_verification_code_not_sent));
                    callBackView.showErrCodeTip(errorMsg.getErrMsg(), errorMsg.getErrCode());
                }
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                // A plain failure never touches the captcha flags; the not-sent string is handed
                // to ErrMsgUtils along with the server's code and message.
                ErrMsgUtils.ErrMessage errorMsg = ErrMsgUtils.getErrorMsg(errCode,
                        errMsg, context.getString(R.string.lib_login_sdk_verification_code_not_sent));
                callBackView.showErrCodeTip(errorMsg.getErrMsg(), errorMsg.getErrCode());
            }
        };
    }

    /**
     * The checks run in this order: phone empty, phone format, code already sent, code empty, code
     * format, phone matching. Checking codeResponse first keeps verifyPhoneNum non-null for the
     * equals call below.
     */
    @Override
    public void p_bindPhone(final String phoneNum, String verifyCode) {
        if (TextUtils.isEmpty(phoneNum)){
            callBackView.showToast(context.getString(R.string.lib_login_sdk_phone_number_null));
            return;
        }

        if (!UserUtils.isPhoneNumber(phoneNum)){
            callBackView.showToast(context.getString(R.string.lib_login_sdk_phone_number_error));
            return;
        }

        if (codeResponse == null){
            callBackView.showToast(context.getString(R.string.lib_login_sdk_verification_code_not_get));
            return;
        }

        if (TextUtils.isEmpty(verifyCode)){
            callBackView.showToast(context.getString(R.string.lib_login_sdk_verify_code_null));
            return;
        }

        if (!UserUtils.isRightVerifyCode(verifyCode)){
            callBackView.showToast(context.getString(R.string.lib_login_sdk_verify_code_error));
            return;
        }

        // Catches a number edited after sending, for example a code sent to one number and then a
        // different number typed before binding.
        if (!verifyPhoneNum.equals(phoneNum)){
            callBackView.showToast(context.getString(R.string.lib_login_sdk_verify_code_not_mapping_phone));
            return;
        }

        // Sends the number and code. The view receives the loading start and end around the
        // request.
        LoginSDKCore.getInstance().bindPhoneMust(phoneNum, verifyCode, new SimpleBaseCallBack<BindPhoneResponse>() {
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
            public void onSuccess(BindPhoneResponse response) {
                // The session and user ids from the response data go to the view together with the
                // bound number.
                String sessionId = response.getData().getSessionId();
                String userId = response.getData().getUserId();
                callBackView.onBindSuccess(phoneNum, sessionId, userId);
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                ErrMsgUtils.ErrMessage errorMsg = ErrMsgUtils.getErrorMsg(errCode,
                        errMsg, context.getString(R.string.lib_login_sdk_modify_was_error));
                callBackView.showErrCodeTip(errorMsg.getErrMsg(), errorMsg.getErrCode());
            }
        });


    }

}
