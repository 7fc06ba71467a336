/*
 * Request bean that sends three strings, sessionId, code and account, to the path in its @Post
 * annotation. It has the same fields as ModifyPhoneVerifyOldRequest, so only that path tells the
 * two calls apart.
 */
package com.telnoren.sdk.login.core.model;

import com.zallevik.client.tina.annotation.Post;

/**
 * Posted to /openapi/modifyphoneverifynew: verifying and binding the new phone.
 */
@Post("/openapi/modifyphoneverifynew")
public class ModifyPhoneVerifyNewRequest extends BaseRequest {
    private String sessionId;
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

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
