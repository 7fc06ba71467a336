/*
 * Actions offered to the bind-phone screen: request SMS codes, optionally with geetest or image
 * captcha data, and submit a code to verify the old phone, change the password or change the mail.
 */
package com.telnoren.sdk.login.presenter;

import com.telnoren.sdk.login.core.model.GtCaptchaData;
import com.telnoren.sdk.login.core.model.ImageCaptchaData;

public interface ModifyPhonePresenter {
    void p_getVerifyCode();
    void p_getLogPassVerifyCode();
    void p_doGetVerifyCode(String phoneNum, GtCaptchaData gtCaptchaData);
    void p_doGetVerifyCode(String phoneNum, ImageCaptchaData imageCaptchaData);
    void p_modifyBindVerifyOld(String verifyCode);
    void p_modifyPassword(String verifyCode);
    void p_modifyMail(String verifyCode);
}
