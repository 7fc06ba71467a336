/*
 * Changes the user's brand name and asks for a reason only after the server has requested one.
 * needReason starts false, so the first p_modifyBrandName submits with a null reason. A help code
 * 154 turns the flag on, and later p_modifyBrandName calls open the reason dialog instead of
 * sending. A successful change turns the flag off again.
 */
package com.telnoren.sdk.login.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.telnoren.lite.R;
import com.telnoren.sdk.login.activity.ModifyNameActivityView;
import com.telnoren.sdk.login.core.LoginSDKCore;
import com.telnoren.sdk.login.core.callback.SimpleHelpCallBack;
import com.telnoren.sdk.login.core.model.ModifyNameResponse;
import com.telnoren.sdk.login.utils.ErrMsgUtils;
import com.telnoren.sdk.login.utils.UserUtils;

public class ModifyNamePresenterImpl implements ModifyNamePresenter {
    private final Context context;
    private final ModifyNameActivityView callBackView;

    public ModifyNamePresenterImpl(Context context, ModifyNameActivityView callBackView) {
        this.context = context;
        this.callBackView = callBackView;
    }

    /**
     * Set only by the first 154 help reply and cleared on success; it decides whether
     * p_modifyBrandName submits or asks for a reason.
     */
    private boolean needReason = false;

    @Override
    public void p_modifyBrandName(String brandName) {
        if (needReason) {
            callBackView.showReasonDialog();
        } else {
            p_doModifyBrandName(brandName, null);
        }
    }

    @Override
    public void p_doModifyBrandName(final String brandName, String reason) {
        if (TextUtils.isEmpty(brandName)) {
            callBackView.showToast(context.getString(R.string.lib_login_sdk_modify_brand_name_null));
            return;
        }
        // Length comes from UserUtils.nameLength, not String.length. Values from 2 to 24 pass, so
        // a length of 1 or 25 gets the error toast and no request is sent.
        int brandNameLength = UserUtils.nameLength(brandName);
        if (brandNameLength < 2 || brandNameLength > 24) {
            callBackView.showToast(context.getString(R.string.lib_login_sdk_modify_brand_name_error));
            return;
        }

        LoginSDKCore.getInstance().modifyBrandName(brandName, reason, new SimpleHelpCallBack<ModifyNameResponse>() {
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
            public void onSuccess(ModifyNameResponse response) {
                // Clearing the flag lets the next change go out without a reason again.
                needReason = false;
                callBackView.onModifySuccess(brandName);

            }


            @Override
            public void onHelp(int helpCode, String errMsg, ModifyNameResponse response) {

                // 154: the server asks for a reason for the change
                if (helpCode == 154) {
                    callBackView.showReasonDialog();
                }

                // The first 154 only arms needReason and returns, so the user sees the dialog
                // without an error tip. A 154 while the flag is already set, or any other help
                // code, falls through and also shows the error tip.
                if (helpCode == 154 && !needReason) {
                    needReason = true;
                    return;
                }

                ErrMsgUtils.ErrMessage errMessage = ErrMsgUtils.getErrorMsg(helpCode, errMsg,
                        context.getString(R.string.lib_login_sdk_modify_was_error));

                callBackView.showErrCodeTip(errMessage.getErrMsg(), errMessage.getErrCode());

            }

            @Override
            public void onFailure(int code, String errMsg) {
                ErrMsgUtils.ErrMessage errMessage = ErrMsgUtils.getErrorMsg(code, errMsg,
                        context.getString(R.string.lib_login_sdk_modify_was_error));
                callBackView.showErrCodeTip(errMessage.getErrMsg(), errMessage.getErrCode());
            }
        });
    }
}
