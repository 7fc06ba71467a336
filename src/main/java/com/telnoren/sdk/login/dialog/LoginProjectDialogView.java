/*
 * Callbacks the login-protect presenter uses to drive its dialog: three show/hide loading pairs,
 * the resend countdown, two kinds of toast, and a successful login.
 */
package com.telnoren.sdk.login.dialog;

public interface LoginProjectDialogView {

    void showNonBlockLoading();

    void hideNonBlockLoading();

    void showGetVerifyLoading();

    void hideGetVerifyLoading();

    void showSureLoading();

    void hideSureLoading();

    void startTimer();

    void showToast(String tip);

    void showErrCodeTip(String tip, String code);

    void onLoginSuccess(String token, String openId, boolean isSubUser, String parentOpenId);
}
