package com.telnoren.sdk.login.core.model;

import com.zallevik.client.tina.annotation.Post;

/**
 * Posted to /openapi/sendmodifyphonecode: sending the SMS code for changing the bound phone.
 */
@Post("/openapi/sendmodifyphonecode")
public class ModifyPhoneSmsRequest extends CaptchaBaseRequest {
    private String sessionId;
    private String account;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
