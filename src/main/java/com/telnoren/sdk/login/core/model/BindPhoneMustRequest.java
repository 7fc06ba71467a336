/*
 * Request data for the mandatory phone binding: the caller fills account, code and bindType
 * through the setters, and BaseRequest adds the app id and signature.
 */
package com.telnoren.sdk.login.core.model;

import com.zallevik.client.tina.annotation.Post;

/**
 * Posted to /openapi/bindphonenew: the mandatory phone binding with a bind token.
 */
@Post("/openapi/bindphonenew")
public class BindPhoneMustRequest extends BaseRequest {
    /**
     * As a plain int, bindType is 0 until setBindType is called.
     */
    private int bindType;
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

    public int getBindType() {
        return bindType;
    }

    public void setBindType(int bindType) {
        this.bindType = bindType;
    }
}
