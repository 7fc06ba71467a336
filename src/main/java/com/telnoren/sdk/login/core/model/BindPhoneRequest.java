/*
 * Request data for binding a phone to an account. The caller sets the mobile number, SMS code,
 * client id and bind token, while expire starts with a default. BaseRequest supplies the app id
 * and signature.
 */
package com.telnoren.sdk.login.core.model;

import com.zallevik.client.tina.annotation.Post;

/**
 * Posted to /openapi/bindphone: binding a phone number to the account.
 */
@Post("/openapi/bindphone")
public class BindPhoneRequest extends BaseRequest {
    /**
     * Starts at 86_400 (24 * 60 * 60) and keeps that value unless setExpire replaces it;
     * BindZbjRequest uses the same default.
     */
    private long expire = 86_400L;
    private String mobile;
    private String code;
    private String clientId;
    private String bindToken;

    public String getBindToken() {
        return bindToken;
    }

    public void setBindToken(String bindToken) {
        this.bindToken = bindToken;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public long getExpire() {
        return expire;
    }

    public void setExpire(long expire) {
        this.expire = expire;
    }
}
