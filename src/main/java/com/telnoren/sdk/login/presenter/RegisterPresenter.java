/*
 * Presenter contract for phone registration: request an SMS code, with overloads that attach a GT
 * or image captcha result, then register.
 */
package com.telnoren.sdk.login.presenter;

import com.telnoren.sdk.login.core.model.GtCaptchaData;
import com.telnoren.sdk.login.core.model.ImageCaptchaData;

public interface RegisterPresenter {
    void p_getVerifyCode(String phoneStr);

    void p_registerPhone(String phoneStr, String verifyCodeStr, String passWordStr, String identityStr, boolean isSelected);

    void p_doGetVerifyCode(String phone, GtCaptchaData gtCaptchaData);

    void p_doGetVerifyCode(String phone, ImageCaptchaData imageCaptchaData);
}
