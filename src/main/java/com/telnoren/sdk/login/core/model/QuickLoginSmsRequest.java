/*
 * Requests a quick-login SMS code for mobile, the one field it adds to CaptchaBaseRequest; mobile
 * is sent as given and is not checked here.
 */
package com.telnoren.sdk.login.core.model;

import com.zallevik.client.tina.annotation.Post;

/**
 * Posted to /openapi/sendquicklogincode: sending the quick-login SMS code.
 */
@Post("/openapi/sendquicklogincode")
public class QuickLoginSmsRequest extends CaptchaBaseRequest {
    private String mobile;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
