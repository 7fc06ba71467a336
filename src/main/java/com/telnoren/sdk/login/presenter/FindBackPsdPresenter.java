package com.telnoren.sdk.login.presenter;

import com.telnoren.sdk.login.core.model.GtCaptchaData;
import com.telnoren.sdk.login.core.model.ImageCaptchaData;

/**
 * Password recovery: request an SMS code for the phone, send it again with GT or image captcha
 * data when asked, then set the new password, entered twice, with the code.
 */
public interface FindBackPsdPresenter {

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
     * 找回密码
     * @param phoneNum 手机号
     * @param verifyCode 短信验证码
     * @param password 新密码
     * @param rePassword 新密码确认
     */
    void p_findBackPassword(String phoneNum, String verifyCode, String password, String rePassword);
}
