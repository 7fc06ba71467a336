/*
 * The calls must come in order: VerifyCodeRequest sends the captcha, its VerifyCodeResponse.Data
 * supplies vId and vType, and only then are all four fields set here and the bind posted.
 */
package com.alvatia.bundle_basic.setting.model;

import com.zallevik.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

/**
 * Binds mobile to the account with the SMS captcha of the verification vId/vType
 * (ServiceConstants.USER_BIND_PHONE).
 */
@Post("user/bindUserMobile")
public class BindPhoneRequest extends ZbjTinaBasePreRequest {

    private String mobile;
    private String captcha;
    private String vId;
    private String vType;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCaptcha() {
        return captcha;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }

    /**
     * getvId and getvType keep the lower-case v of the field names, matching the accessors of
     * VerifyCodeResponse.Data.
     */
    public String getvId() {
        return vId;
    }

    public void setvId(String vId) {
        this.vId = vId;
    }

    public String getvType() {
        return vType;
    }

    public void setvType(String vType) {
        this.vType = vType;
    }
}
