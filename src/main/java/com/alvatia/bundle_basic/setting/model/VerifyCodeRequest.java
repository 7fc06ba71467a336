/*
 * First of the two binding steps: the mobile set here receives the captcha, and the answer,
 * VerifyCodeResponse, carries the vId and vType that BindPhoneRequest needs.
 */
package com.alvatia.bundle_basic.setting.model;

import com.zallevik.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

/**
 * Sends an SMS captcha to mobile (ServiceConstants.USER_VERIFY_CODE).
 */
@Post("user/getcaptcha")
public class VerifyCodeRequest extends ZbjTinaBasePreRequest {

    private String mobile;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
