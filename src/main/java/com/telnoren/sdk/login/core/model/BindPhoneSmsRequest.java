/*
 * Request data for sending the bind-phone SMS code: the mobile number and bind token. It also
 * inherits the GT or image captcha fields, which CaptchaBaseRequest's setGtData or
 * setImageCaptchaData fill in.
 */
package com.telnoren.sdk.login.core.model;

import com.zallevik.client.tina.annotation.Post;

/**
 * Posted to /openapi/sendbindcode: sending the bind-phone SMS code.
 */
@Post("/openapi/sendbindcode")
public class BindPhoneSmsRequest extends CaptchaBaseRequest {
    private String mobile;
    private String bindToken;

    public String getBindToken() {
        return bindToken;
    }

    public void setBindToken(String bindToken) {
        this.bindToken = bindToken;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
