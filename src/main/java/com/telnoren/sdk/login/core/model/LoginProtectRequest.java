/*
 * Request data for the login-protection SMS check: the secure token, the code from the SMS and the
 * client id.
 */
package com.telnoren.sdk.login.core.model;

import com.zallevik.client.tina.annotation.Post;

/**
 * Posted to /openapi/loginprotect: the login-protection SMS check.
 */
@Post("/openapi/loginprotect")
public class LoginProtectRequest extends BaseRequest {
    /**
     * Same token as in LoginProtectSmsRequest, which asks for the code that this request then
     * submits.
     */
    private String secureToken;
    private String code;
    private String clientId;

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

    public String getSecureToken() {
        return secureToken;
    }

    public void setSecureToken(String secureToken) {
        this.secureToken = secureToken;
    }
}
