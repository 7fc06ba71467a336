/*
 * Backs the protect dialog: it requests an SMS code for the current account and checks the entered
 * code locally before handing it back to the dialog. A successful SMS request is kept in
 * codeResponse. p_verify needs that value before it accepts any input, so p_getVerifyCode must
 * succeed first. Server errors become tips through ErrMsgUtils, and the dialog's own loader wraps
 * the request.
 */
package com.telnoren.sdk.login.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.telnoren.lite.R;
import com.telnoren.sdk.login.core.LoginSDKCore;
import com.telnoren.sdk.login.core.callback.SimpleBaseCallBack;
import com.telnoren.sdk.login.core.model.BaseResponse;
import com.telnoren.sdk.login.dialog.ModifyPsdProjectDialogView;
import com.telnoren.sdk.login.utils.ErrMsgUtils;

public class ModifyPsdProtectPresenterImpl implements ModifyPsdProtectPresenter {
    private final ModifyPsdProjectDialogView callBackView;
    private final Context context;
    /**
     * Stays null until an SMS request succeeds; only its nullness is ever read.
     */
    private BaseResponse codeResponse;

    public ModifyPsdProtectPresenterImpl(Context context, ModifyPsdProjectDialogView callBackView) {
        this.context = context;
        this.callBackView = callBackView;
    }

    @Override
    public void p_getVerifyCode() {
        // Passes no phone number, only a callback.
        LoginSDKCore.getInstance().modifyPsdSms(new SimpleBaseCallBack<BaseResponse>() {
            @Override
            public void onStart() {
                super.onStart();
                callBackView.showGetVerifyLoading();
            }

            @Override
            public void onEnd() {
                super.onEnd();
                callBackView.hideGetVerifyLoading();
            }

            @Override
            public void onSuccess(BaseResponse data) {
                codeResponse = data;
                // The countdown starts only on success.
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
    public void p_verify(String verifyCodeStr) {
        // Checked before the input, so a user who never got a code is told to request one rather
        // than to fill the field.
        if (codeResponse == null) {
            callBackView.showToast(context.getString(R.string.lib_login_sdk_verification_code_not_get));
            return;
        }
        if (TextUtils.isEmpty(verifyCodeStr)) {
            callBackView.showToast(context.getString(R.string.lib_login_sdk_verify_code_null));
            return;
        }
        // No server call is made here; the non-empty code goes unchanged to the view's onSuccess.
        callBackView.onSuccess(verifyCodeStr);
    }
}
