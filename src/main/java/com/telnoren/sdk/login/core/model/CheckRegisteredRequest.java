package com.telnoren.sdk.login.core.model;

import com.zallevik.client.tina.annotation.Post;

/**
 * Posted to /openapi/checkregistered: checking whether a phone number is registered.
 */
@Post("/openapi/checkregistered")
public class CheckRegisteredRequest extends BaseRequest {
    private String account;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }
}
