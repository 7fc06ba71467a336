/*
 * Password-login request that sends account, password and clientId together with expire. It
 * extends CaptchaBaseRequest, as the code-sending requests do.
 */
package com.telnoren.sdk.login.core.model;

import com.zallevik.client.tina.annotation.Post;

/**
 * Posted to /openapi/login: password login.
 */
@Post("/openapi/login")
public class PsdLoginRequest extends CaptchaBaseRequest {
    /**
     * Unlike the string fields, expire has a default: 86_400 is 24 × 60 × 60, and it is sent as is
     * unless setExpire changes it.
     */
    private long expire = 86_400L;
    private String password;
    private String clientId;
    private String account;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public long getExpire() {
        return expire;
    }

    public void setExpire(long expire) {
        this.expire = expire;
    }
}
