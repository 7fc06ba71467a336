/*
 * Three separate loadings come as show/hide pairs (non-blocking, get-code, confirm), so each show
 * needs its own hide; onSuccess hands back the verify code.
 */
package com.telnoren.sdk.login.dialog;

/**
 * Callbacks the password-protection dialog implements for its presenter.
 */
public interface ModifyPsdProjectDialogView {
    void showNonBlockLoading();

    void hideNonBlockLoading();

    void showGetVerifyLoading();

    void hideGetVerifyLoading();

    void showSureLoading();

    void hideSureLoading();

    void startTimer();

    void showToast(String info);

    void showErrCodeTip(String info, String code);

    void onSuccess(String verifyCode);
}
