/*
 * Request data for resetting a forgotten password: the caller sets the account, the SMS code and
 * the new password, and BaseRequest adds the app id and signature. The setters store values
 * without checks, so null or empty input is kept.
 */
package com.telnoren.sdk.login.core.model;

import com.zallevik.client.tina.annotation.Post;

/**
 * Posted to /openapi/findbackpassword: resetting a forgotten password.
 */
@Post("/openapi/findbackpassword")
public class FindBackRequest extends BaseRequest {
    private String password;
    private String code;
    private String account;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
