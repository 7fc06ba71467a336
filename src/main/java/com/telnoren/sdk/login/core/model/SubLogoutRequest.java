/*
 * Request bean that names the sub-account by userId and the session by sessionId. Both are strings
 * and null until set, and nothing here checks that they belong together.
 */
package com.telnoren.sdk.login.core.model;

import com.zallevik.client.tina.annotation.Post;

/**
 * Posted to /openapi/sublogout: logging out a sub-account.
 */
@Post("/openapi/sublogout")
public class SubLogoutRequest extends BaseRequest {
    private String userId;
    private String sessionId;

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
