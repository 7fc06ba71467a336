/*
 * Screen side of password recovery: toasts, two kinds of captcha dialog, a non-blocking spinner,
 * the code timer, coded error tips, and success reporting the phone number.
 */
package com.telnoren.sdk.login.activity;

/**
 * Callbacks the find-back-password activity implements for its presenter.
 */
public interface FindBackPsdActivityView {
    void showToast(String info);

    void showVerifyGtCaptchaDialog();

    void showVerifyCaptchaDialog();

    void showNonBlockLoading();

    void hideNonBlockLoading();

    void startTimer();

    void showErrCodeTip(String msg, String errCode);

    void onFindBackPasswordSuccess(String phoneNum);
}
