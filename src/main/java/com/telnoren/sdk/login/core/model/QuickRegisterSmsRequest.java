package com.telnoren.sdk.login.core.model;

import com.zallevik.client.tina.annotation.Post;

/**
 * Posted to /openapi/sendquickregistercode: sending the SMS code for quick registration (number not registered yet).
 */
@Post("/openapi/sendquickregistercode")
public class QuickRegisterSmsRequest extends CaptchaBaseRequest {
    private String mobile;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
