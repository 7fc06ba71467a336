/*
 * Presenter contract for binding a new phone: request a code, then verify it.
 */
package com.telnoren.sdk.login.presenter;

public interface SetPhonePresenter {
    void p_getVerifyCode(String bindPhoneStr);

    void p_modifyBindVerifyNew(String bindPhoneStr, String verifyCodeStr);
}
