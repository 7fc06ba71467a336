/*
 * Request model for the endpoint in its @Post annotation, carrying the account, bind type and bind
 * token alongside whatever CaptchaBaseRequest adds.
 */
package com.telnoren.sdk.login.core.model;

import com.zallevik.client.tina.annotation.Post;

@Post("/openapi/sendbindcodenew")
public class BindPhoneSmsMustRequest extends CaptchaBaseRequest {
    private String account;
    /**
     * A primitive int, so it reads as 0 until set.
     */
    private int bindType;
    private String bindToken;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public int getBindType() {
        return bindType;
    }

    public void setBindType(int bindType) {
        this.bindType = bindType;
    }

    public String getBindToken() {
        return bindToken;
    }

    public void setBindToken(String bindToken) {
        this.bindToken = bindToken;
    }
}
