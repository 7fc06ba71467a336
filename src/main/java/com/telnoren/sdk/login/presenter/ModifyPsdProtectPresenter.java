/*
 * Presenter contract for the protect dialog: request an SMS code, then submit it.
 */
package com.telnoren.sdk.login.presenter;

public interface ModifyPsdProtectPresenter {
    void p_getVerifyCode();

    void p_verify(String verifyCodeStr);
}
