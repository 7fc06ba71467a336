/*
 * Request data for sending the find-back-password SMS code to an account. It can carry captcha
 * fields inherited from CaptchaBaseRequest.
 */
package com.telnoren.sdk.login.core.model;

import com.zallevik.client.tina.annotation.Post;

/**
 * Posted to /openapi/sendfindbackcode: sending the find-back-password SMS code.
 */
@Post("/openapi/sendfindbackcode")
public class FindBackSmsRequest extends CaptchaBaseRequest {
    private String account;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }
}
