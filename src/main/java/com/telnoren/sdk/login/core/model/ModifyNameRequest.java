/*
 * Request data for changing the nickname: the caller sets the session id, the new brand name and a
 * reason, and BaseRequest adds the app id and signature. Each setter stores its string as given,
 * null or empty included.
 */
package com.telnoren.sdk.login.core.model;

import com.zallevik.client.tina.annotation.Post;

/**
 * Posted to /openapi/modifybrandname: changing the nickname (brand name).
 */
@Post("/openapi/modifybrandname")
public class ModifyNameRequest extends BaseRequest {
    private String sessionId;
    private String reason;
    private String brandName;

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
