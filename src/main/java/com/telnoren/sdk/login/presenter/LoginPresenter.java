/*
 * Actions a login screen asks of its presenter: request an SMS code, log in with that code, log in
 * with a password, or log in with an oauth token and open id. The captcha overloads repeat a
 * request once a captcha is solved.
 */
package com.telnoren.sdk.login.presenter;

import com.telnoren.sdk.login.core.model.GtCaptchaData;
import com.telnoren.sdk.login.core.model.ImageCaptchaData;

public interface LoginPresenter {
    void p_getVerifyCode(String phoneNum, boolean isLogin);

    void p_doGetVerifyCode(String phoneNum, GtCaptchaData gtCaptchaData);

    void p_doGetVerifyCode(String phoneNum, ImageCaptchaData imageCaptchaData);

    void p_fastLogin(String phoneNum, String verifyCode, boolean isSelectAgreement);

    void p_psdLogin(String userName, String password);

    void p_doPsdLogin(String userName, String password, GtCaptchaData gtCaptchaData);

    void p_doPsdLogin(String userName, String password, ImageCaptchaData imageCaptchaData);

    void p_threeLogin(String oauthToken, String openId, int action);
}
