/*
 * Request data for binding a third-party login to the account given by account and password. It
 * can also carry captcha fields inherited from CaptchaBaseRequest.
 */
package com.telnoren.sdk.login.core.model;

import com.zallevik.client.tina.annotation.Post;

/**
 * Posted to /openapi/bindaccount: binding a third-party login to an account.
 */
@Post("/openapi/bindaccount")
public class BindZbjRequest extends CaptchaBaseRequest {
    /**
     * Same default as BindPhoneRequest.expire: 86_400 (24 * 60 * 60) unless setExpire changes it.
     */
    private long expire = 86_400L;
    private String password;
    private String account;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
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
