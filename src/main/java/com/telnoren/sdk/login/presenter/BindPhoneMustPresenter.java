package com.telnoren.sdk.login.presenter;

import com.telnoren.sdk.login.core.model.GtCaptchaData;
import com.telnoren.sdk.login.core.model.ImageCaptchaData;

/**
 * Same methods as BindPhonePresenter: request an SMS code, send it again with GT or image captcha
 * data when asked, then bind the phone with the code.
 */
public interface BindPhoneMustPresenter {

    /**
     * 获取验证码
     * @param phoneNum
     */
    void p_getVerifyCode(String phoneNum);

    /**
     * 提交验证码
     * @param gtCaptchaData
     */
    void p_doGetVerifyCode(String phoneNum, GtCaptchaData gtCaptchaData);

    /**
     * 提交验证码
     * @param imageCaptchaData
     */
    void p_doGetVerifyCode(String phoneNum, ImageCaptchaData imageCaptchaData);

    /***
     * 绑定手机号
     * @param phoneNum 手机号
     * @param verifyCode 验证码
     */
    void p_bindPhone(String phoneNum, String verifyCode);
}
