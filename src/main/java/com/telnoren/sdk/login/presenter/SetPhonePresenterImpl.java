/*
 * Binds a new phone number in two steps: an SMS code is requested for the number, then the number
 * and the code are sent for verification. A successful SMS request sets codeResponse, and the
 * verify step requires it, so the calls must happen in that order. Both steps report through the
 * same view: a loader on start and end, a toast on success or local failure, and an ErrMsgUtils
 * tip on server failure.
 */
package com.telnoren.sdk.login.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.telnoren.lite.R;
import com.telnoren.sdk.login.activity.SetBindPhoneActivityView;
import com.telnoren.sdk.login.core.LoginSDKCore;
import com.telnoren.sdk.login.core.callback.SimpleBaseCallBack;
import com.telnoren.sdk.login.core.model.BaseResponse;
import com.telnoren.sdk.login.core.model.ModifyPhoneVerifyNewResponse;
import com.telnoren.sdk.login.utils.ErrMsgUtils;
import com.telnoren.sdk.login.utils.UserUtils;

public class SetPhonePresenterImpl implements SetPhonePresenter {
    private final SetBindPhoneActivityView callBackView;
    private final Context context;
    /**
     * Null until a code request succeeds; only its nullness is checked, and it does not record
     * which number received the code.
     */
    private BaseResponse codeResponse;

    public SetPhonePresenterImpl(Context context, SetBindPhoneActivityView callBackView) {
        this.callBackView = callBackView;
        this.context = context;
    }

    @Override
    public void p_getVerifyCode(String bindPhoneStr) {
        // An empty number returns silently with no toast, unlike every other failed check here.
        if (TextUtils.isEmpty(bindPhoneStr)) {
            return;
        }
        LoginSDKCore.getInstance().modifyPhoneSms(bindPhoneStr, new SimpleBaseCallBack<BaseResponse>() {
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
                codeResponse = data;
                // The countdown starts only after the server accepts the request.
                callBackView.startTimer();
                callBackView.showToast(context.getString(R.string.lib_login_sdk_verification_code_has_been_sent));
            }

            @Override
            public void onFailure(int code, String message) {
                ErrMsgUtils.ErrMessage tips = ErrMsgUtils.getErrorMsg(code, message, context.getString(R.string.lib_login_sdk_verification_code_not_sent));
                callBackView.showErrCodeTip(tips.getErrMsg(), tips.getErrCode());
            }
        });
    }

    @Override
    public void p_modifyBindVerifyNew(final String bindPhoneStr, String verifyCodeStr) {
        if (TextUtils.isEmpty(bindPhoneStr)) {
            // Same silent return as p_getVerifyCode for an empty number.
            return;
        }
        if (codeResponse == null) {
            callBackView.showToast(context.getString(R.string.lib_login_sdk_verification_code_not_get));
            return;
        }
        if (TextUtils.isEmpty(verifyCodeStr)) {
            callBackView.showToast(context.getString(R.string.lib_login_sdk_verify_code_null));
            return;
        }
        // Format is checked by UserUtils only after the empty check, since the empty case has its
        // own message.
        if (!UserUtils.isRightVerifyCode(verifyCodeStr)) {
            callBackView.showToast(context.getString(R.string.lib_login_sdk_verify_code_error));
            return;
        }
        LoginSDKCore.getInstance().modifyPhoneVerifyNew(bindPhoneStr, verifyCodeStr, new SimpleBaseCallBack<ModifyPhoneVerifyNewResponse>() {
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
            public void onSuccess(ModifyPhoneVerifyNewResponse data) {
                // Passes the verified number, captured as final, back to the view.
                callBackView.onVerifySuccess(bindPhoneStr);
            }

            @Override
            public void onFailure(int code, String message) {
                // Uses the verify-failed fallback text when ErrMsgUtils has no better message for
                // the code.
                ErrMsgUtils.ErrMessage tips = ErrMsgUtils.getErrorMsg(code, message,  context.getString(R.string.lib_login_sdk_verify_was_error));
                callBackView.showErrCodeTip(tips.getErrMsg(), tips.getErrCode());
                callBackView.hideNonBlockLoading();
            }
        });
    }
}
