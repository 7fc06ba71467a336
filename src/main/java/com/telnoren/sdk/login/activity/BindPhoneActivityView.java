/*
 * Screen side of phone binding: toasts, two kinds of captcha dialog, a non-blocking spinner, the
 * code timer, coded error tips, and success with phone, session and user ids.
 */
package com.telnoren.sdk.login.activity;

/**
 * Callbacks the bind-phone activities implement for their presenter.
 */
public interface BindPhoneActivityView {
    void showToast(String msgStr);

    void showVerifyGtCaptchaDialog();

    void showVerifyCaptchaDialog();

    void showNonBlockLoading();

    void hideNonBlockLoading();

    void startTimer();

    void showErrCodeTip(String msg, String code);

    void onBindSuccess(String phoneNum, String sessionId, String userId);
}
