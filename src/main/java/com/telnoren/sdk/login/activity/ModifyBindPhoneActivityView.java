/*
 * Lists the screen operations that ModifyBindPhoneActivity implements and hands to
 * ModifyPhonePresenterImpl: loading and tips, the code countdown, captcha prompts, and moving on
 * once a code is accepted.
 */
package com.telnoren.sdk.login.activity;

public interface ModifyBindPhoneActivityView {

    /**
     * 展示非阻塞的加载页面
     */
    void showNonBlockLoading();

    /**
     * 隐藏非阻塞加载的页面
     */
    void hideNonBlockLoading();

    /**
     * 展示普通提示文本
     */
    void showToast(String text);

    void showErrCodeTip(String errText, String errorCode);

    /**
     * 开始倒计时
     */
    void startTimer();

    /**
     * 验证原手机验证码成功
     */
    void onVerifySuccess();

    void onVerifyMailSuccess();

    void showVerifyCaptchaDialog();

    void modifyPassword(String phone, String verifyCode);

    void showVerifyGtCaptchaDialog();
}
