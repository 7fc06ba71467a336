/*
 * Requests a login protection SMS code and checks the entered code.
 */
package com.telnoren.sdk.login.presenter;

public interface LoginProtectPresenter {
    void p_getLoginProtectVerifyCode();

    void p_loginProtectVerifyPhone(String sms);
}
