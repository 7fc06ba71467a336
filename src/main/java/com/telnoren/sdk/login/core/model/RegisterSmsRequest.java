/*
 * Requests the registration SMS code for account; QuickLoginSmsRequest and QuickRegisterSmsRequest
 * send a field named mobile instead.
 */
package com.telnoren.sdk.login.core.model;

import com.zallevik.client.tina.annotation.Post;

/**
 * Posted to /openapi/sendregistercode: sending the registration SMS code.
 */
@Post("/openapi/sendregistercode")
public class RegisterSmsRequest extends CaptchaBaseRequest {
    private String account;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }
}
