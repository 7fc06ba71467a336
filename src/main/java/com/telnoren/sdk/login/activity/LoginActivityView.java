/*
 * Callbacks that a login screen implements so code driving the login can control loading
 * indicators, the SMS timer, phone binding, captcha and protection dialogs, error tips and the
 * final login result.
 */
package com.telnoren.sdk.login.activity;

import com.telnoren.sdk.login.core.model.PsdLoginResponse;

public interface LoginActivityView {

    /**
     * Three distinct int codes, 1 to 3, for the login type. The loginType parameters below are
     * plain ints, so the type does not limit them to these values.
     */
    int FAST_LOGIN = 1;

    int PSW_LOGIN = 2;

    int THIRD_LOGIN = 3;

    void showNonBlockLoading();

    void hideNonBlockLoading();

    void startTimer();

    void bindPhone(int register, String secureToken);

    void showToast(String phoneNotReg);

    /**
     * 登录保护整合
     * * @param loginType
     */
    void bindPhoneForMust(int loginType, String secureToken);

    void showErrCodeTip(String info, String info2);

    void onLoginSuccess(
            String sessionId,
            String userid,
            int loginType,
            String appId,
            boolean isSubUser,
            boolean isFirstLogin,
            String subUserid);

    void showAgreement(boolean needAgreement);

    /**
     * 显示本地验证码弹框
     */
    void showVerifyCaptchaDialog();

    /**
     * 显示本地验证码弹框
     */
    void showVerifyGtCaptchaDialog();

    void showLoginGtCaptchaDig();

    void showLoginProtectDialog(PsdLoginResponse loginResponse);

    /**
     * 显示本地验证码弹框
     */
    void showLoginCaptchaDig();

}
