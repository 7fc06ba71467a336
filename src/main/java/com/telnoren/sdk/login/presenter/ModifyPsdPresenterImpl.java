/*
 * Validates input for two password flows and hands them to the login core singleton: changing a
 * password by giving the old one, and resetting it with a phone number and SMS code. Each flow
 * checks its fields in a fixed order and makes the network call only after every check passes. At
 * the first failed check it shows a toast and stops. The callbacks drive the view: a non-blocking
 * loader on start and end, a success hook, or an error tip built by ErrMsgUtils. The change flow
 * keeps one flag across calls, so the first code 103 reply opens the protect dialog without an
 * error tip.
 */
package com.telnoren.sdk.login.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.telnoren.lite.R;
import com.telnoren.sdk.login.activity.ModifyPsdActivityView;
import com.telnoren.sdk.login.core.LoginSDKCore;
import com.telnoren.sdk.login.core.callback.SimpleBaseCallBack;
import com.telnoren.sdk.login.core.callback.SimpleHelpCallBack;
import com.telnoren.sdk.login.core.model.FindBackResponse;
import com.telnoren.sdk.login.core.model.ModifyPsdResponse;
import com.telnoren.sdk.login.utils.ErrMsgUtils;
import com.telnoren.sdk.login.utils.UserUtils;

public class ModifyPsdPresenterImpl implements ModifyPsdPresenter {
    private final ModifyPsdActivityView callBackView;
    private final Context context;

    public ModifyPsdPresenterImpl(Context context, ModifyPsdActivityView callBackView) {
        this.context = context;
        this.callBackView = callBackView;
    }

    @Override
    public void p_modifyPassword(String oldPsd, String newPsd, String confirmPsd) {
        // Starts the change without an SMS code, so a null verifyCode is passed straight to the
        // core call.
        p_doModifyPassword(oldPsd, newPsd, confirmPsd, null);
    }

    /**
     * Set by the first code 103 reply and never cleared in this class, so every later 103 reply
     * shows the error tip as well as the dialog.
     */
    private boolean needVerifyCode = false;

    @Override
    public void p_doModifyPassword(String oldPsd, String newPsd, String confirmPsd, String verifyCode) {
        // The empty checks come first because TextUtils.isEmpty is true for null, so the equals
        // calls below never run on a null string.
        if (TextUtils.isEmpty(oldPsd)) {
            callBackView.showToast(context.getString(R.string.lib_login_sdk_old_password_null));
            return;
        }
        if (TextUtils.isEmpty(newPsd)) {
            callBackView.showToast(context.getString(R.string.lib_login_sdk_new_password_null));
            return;
        }
        if (TextUtils.isEmpty(confirmPsd)) {
            callBackView.showToast(context.getString(R.string.lib_login_sdk_confirm_new_password_null));
            return;
        }
        if (!newPsd.equals(confirmPsd)) {
            callBackView.showToast(context.getString(R.string.lib_login_sdk_new_password_not_mapping_confirm_password));
            return;
        }
        // Runs after the match check, so the new password compared here is already equal to the
        // confirmation.
        if (oldPsd.equals(newPsd)) {
            callBackView.showToast(context.getString(R.string.lib_login_sdk_old_password_equal_new_password));
            return;
        }
        // The new password must be 6 to 16 characters, so the 5-character "abc12" gets the error
        // toast; the reset and register flows require at least 8.
        if (newPsd.length() < 6 || newPsd.length() > 16) {
            callBackView.showToast(context.getString(R.string.lib_login_sdk_password_error));
            return;
        }
        LoginSDKCore.getInstance().modifyPassword(oldPsd, newPsd, verifyCode, new SimpleHelpCallBack<ModifyPsdResponse>() {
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
            public void onSuccess(ModifyPsdResponse data) {
                callBackView.onModifyPasswordSuccess();
            }

            @Override
            public void onHelp(int code, String message, ModifyPsdResponse response) {
                // Every code 103 opens the protect dialog with the mobile number read from the
                // response data.
                if (code == 103) {
                    callBackView.showModifyPsdProtectDialog(response.getData().getMobile());
                }
                // The first 103 only raises the flag, so the user sees just the dialog; a repeated
                // 103 or any other help code also gets the tip, e.g. 103 then 103 gives the
                // dialog, then the dialog plus the tip.
                if (code == 103 && !needVerifyCode) {
                    needVerifyCode = true;
                } else {
                    // The string resource is the fallback text that ErrMsgUtils gets along with
                    // the server code and message.
                    ErrMsgUtils.ErrMessage tips = ErrMsgUtils.getErrorMsg(code, message, context.getString(R.string.lib_login_sdk_modify_psd_was_error));
                    callBackView.showErrCodeTip(tips.getErrMsg(), tips.getErrCode());
                }
            }

            @Override
            public void onFailure(int code, String message) {
                ErrMsgUtils.ErrMessage tips = ErrMsgUtils.getErrorMsg(code, message, context.getString(R.string.lib_login_sdk_modify_psd_was_error));
                callBackView.showErrCodeTip(tips.getErrMsg(), tips.getErrCode());
            }
        });

    }

    @Override
    public void p_findBackPassword(String modifyPhoneNumEt, String modifyPhoneVerifyEt, String modifyPhoneNewPsdEt, String modifyPhoneNewPsdAgainEt) {
        // The checks run in order (phone, code, password, confirmation, match, length) and stop at
        // the first failure.
        if (TextUtils.isEmpty(modifyPhoneNumEt)) {
            callBackView.showToast(context.getString(R.string.lib_login_sdk_phone_number_null));
            return;
        }
        // Format is checked only after the empty check, since the empty case has its own message.
        if (!UserUtils.isPhoneNumber(modifyPhoneNumEt)) {
            callBackView.showToast(context.getString(R.string.lib_login_sdk_phone_number_error));
            return;
        }
        if (TextUtils.isEmpty(modifyPhoneVerifyEt)) {
            callBackView.showToast(context.getString(R.string.lib_login_sdk_verification_code_not_get));
            return;
        }
        if (!UserUtils.isRightVerifyCode(modifyPhoneVerifyEt)) {
            callBackView.showToast(context.getString(R.string.lib_login_sdk_verify_code_error));
            return;
        }
        if (TextUtils.isEmpty(modifyPhoneNewPsdEt)) {
            callBackView.showToast(context.getString(R.string.lib_login_sdk_password_null));
            return;
        }
        if (TextUtils.isEmpty(modifyPhoneNewPsdAgainEt)) {
            callBackView.showToast(context.getString(R.string.lib_login_sdk_confirm_new_password_null));
            return;
        }
        if (!modifyPhoneNewPsdEt.equals(modifyPhoneNewPsdAgainEt)) {
            callBackView.showToast(context.getString(R.string.lib_login_sdk_new_password_not_mapping_confirm_password));
            return;
        }
        // The reset password must be 8 to 16 characters, stricter than the minimum of 6 in the
        // change flow.
        if (modifyPhoneNewPsdEt.length() < 8 || modifyPhoneNewPsdEt.length() > 16) {
            callBackView.showToast(context.getString(R.string.lib_login_sdk_password_new_error));
            return;
        }
        LoginSDKCore.getInstance().findBackPsd(modifyPhoneNumEt, modifyPhoneVerifyEt, modifyPhoneNewPsdEt, new SimpleBaseCallBack<FindBackResponse>() {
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
            public void onSuccess(FindBackResponse data) {
                callBackView.onModifyPasswordSuccess();
            }

            @Override
            public void onFailure(int code, String message) {
                // Uses the verify-failed fallback text rather than the modify-failed text of the
                // change flow.
                ErrMsgUtils.ErrMessage tips = ErrMsgUtils.getErrorMsg(code, message, context.getString(R.string.lib_login_sdk_verify_was_error));
                callBackView.showErrCodeTip(tips.getErrMsg(), tips.getErrCode());
                callBackView.hideNonBlockLoading();
            }
        });
    }
}
