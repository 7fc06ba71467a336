/*
 * Requests the password-change SMS code and carries only sessionId. Like the other code-sending
 * requests here, it extends CaptchaBaseRequest instead of BaseRequest.
 */
package com.telnoren.sdk.login.core.model;

import com.zallevik.client.tina.annotation.Post;

/**
 * Posted to /openapi/sendmodifypasswordcode: sending the password-protection SMS code.
 */
@Post("/openapi/sendmodifypasswordcode")
public class ModifyPsdProtectSmsRequest extends CaptchaBaseRequest {
    private String sessionId;

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
