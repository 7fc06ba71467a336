/*
 * Request data for sending the login-protection SMS code. It carries only the secure token besides
 * BaseRequest's app id and signature, with no captcha fields.
 */
package com.telnoren.sdk.login.core.model;

import com.zallevik.client.tina.annotation.Post;

/**
 * Posted to /openapi/sendloginprotectcode: sending the login-protection SMS code.
 */
@Post("/openapi/sendloginprotectcode")
public class LoginProtectSmsRequest extends BaseRequest {
    private String secureToken;

    public String getSecureToken() {
        return secureToken;
    }

    public void setSecureToken(String secureToken) {
        this.secureToken = secureToken;
    }
}
