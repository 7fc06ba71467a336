/*
 * Callbacks the register presenter uses to drive RegisterActivity: loading, tips, the countdown,
 * captcha prompts and the success result.
 */
package com.telnoren.sdk.login.activity;

public interface RegisterActivityView {
    void showNonBlockLoading();

    void hideNonBlockLoading();

    void showToast(String msg);

    void showErrCodeTip(String msg, String errCode);

    void startTimer();

    void onRegisterSuccess(String sessionId, String userId, String sellerStatus);

    void showVerifyCaptchaDialog();

    void showVerifyGtCaptchaDialog();
}
