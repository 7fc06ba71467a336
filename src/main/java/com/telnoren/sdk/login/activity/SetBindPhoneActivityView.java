package com.telnoren.sdk.login.activity;

/**
 * Callbacks the set-bound-phone and set-bound-mail activities implement for their presenter.
 */
public interface SetBindPhoneActivityView {
    void showNonBlockLoading();

    void hideNonBlockLoading();

    void startTimer();

    void showToast(String msg);

    void showErrCodeTip(String msg, String errCodeTip);

    void onVerifySuccess(String phoneNum);
}
