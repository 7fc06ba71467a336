/*
 * Runs a two-step login-protection check for one secure token: p_getLoginProtectVerifyCode asks
 * LoginSDKCore to send an SMS code, and p_loginProtectVerifyPhone submits the entered code with
 * the same token. The first call's success is kept in codeResponse. The second call refuses to
 * reach the network until that field is set, so on one instance the calls must come in that order.
 * Each request's callback shows loading in onStart and hides it in onEnd. Failures go through
 * ErrMsgUtils with a fallback message before reaching the dialog view.
 */
package com.telnoren.sdk.login.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.telnoren.lite.R;
import com.telnoren.sdk.login.core.LoginSDKCore;
import com.telnoren.sdk.login.core.callback.SimpleBaseCallBack;
import com.telnoren.sdk.login.core.model.BaseResponse;
import com.telnoren.sdk.login.core.model.LoginProtectResponse;
import com.telnoren.sdk.login.dialog.LoginProjectDialogView;
import com.telnoren.sdk.login.utils.ErrMsgUtils;
import com.telnoren.sdk.login.utils.UserUtils;

public class LoginProtectPresenterImpl implements LoginProtectPresenter {

    private final LoginProjectDialogView callBackView;
    /**
     * Token given at construction and sent by both requests; an empty value stops either request
     * before any network call.
     */
    private final String secureToken;

    protected Context context;

    public LoginProtectPresenterImpl(Context context, LoginProjectDialogView callBackView, String secureToken) {
        this.context = context;
        this.callBackView = callBackView;
        this.secureToken = secureToken;
    }

    /**
     * Null until an SMS request succeeds. Only its presence is checked, as proof that a code was
     * sent, and nothing here resets it afterwards.
     */
    private BaseResponse codeResponse;

    @Override
    public void p_getLoginProtectVerifyCode() {

        // Unlike p_loginProtectVerifyPhone, this path tells the user with a toast when the token
        // is empty.
        if (TextUtils.isEmpty(secureToken)) {
            callBackView.showToast(context.getString(R.string.lib_login_sdk_verification_code_not_sent));
            return;
        }
        LoginSDKCore.getInstance().loginProtectSms(secureToken, new SimpleBaseCallBack<BaseResponse>() {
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
            public void onSuccess(BaseResponse response) {
                // Storing the response is what unlocks p_loginProtectVerifyPhone; running the
                // resend countdown is left to the view.
                codeResponse = response;
                callBackView.startTimer();
                callBackView.showToast(context.getString(R.string.lib_login_sdk_verification_code_has_been_sent));
            }

            @Override
            public void onFailure(int code, String errMsg) {
                // ErrMsgUtils builds the shown message and code from the server values, falling
                // back to the "not sent" text.
                ErrMsgUtils.ErrMessage errMessage = ErrMsgUtils.getErrorMsg(code, errMsg,
                        context.getString(R.string.lib_login_sdk_verification_code_not_sent));
                callBackView.showErrCodeTip(errMessage.getErrMsg(), errMessage.getErrCode());
            }
        });
    }


    @Override
    public void p_loginProtectVerifyPhone(String verifyCode) {
        // An empty token ends the call silently, with no toast.
        if (TextUtils.isEmpty(secureToken))
            return;
        // Checks run in order and each shows its own toast: no code requested yet, then empty
        // input, then a code that UserUtils.isRightVerifyCode rejects. Only input that passes all
        // three is sent.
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
        LoginSDKCore.getInstance().loginProtectVerify(secureToken, verifyCode, new SimpleBaseCallBack<LoginProtectResponse>() {

            @Override
            public void onStart() {
                super.onStart();
                callBackView.showSureLoading();
            }

            @Override
            public void onEnd() {
                super.onEnd();
                callBackView.hideSureLoading();
            }

            @Override
            public void onSuccess(LoginProtectResponse response) {

                // The session, user and sub-account values are all read from getData() and handed
                // to the view, which finishes the login.
                String sessionId = response.getData().getSessionId();
                String userId = response.getData().getUserId();
                String subUserId = response.getData().getSubUserId();
                boolean subAccount = response.getData().isSubAccount();

                callBackView.onLoginSuccess(sessionId, userId, subAccount, subUserId);
            }


            @Override
            public void onFailure(int code, String errMsg) {
                ErrMsgUtils.ErrMessage errMessage = ErrMsgUtils.getErrorMsg(code, errMsg, context.getString(R.string.lib_login_sdk_login_was_error));
                callBackView.showErrCodeTip(errMessage.getErrMsg(), errMessage.getErrCode());
            }
        });
    }
}
