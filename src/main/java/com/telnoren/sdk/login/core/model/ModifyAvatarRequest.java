/*
 * Request data for changing the avatar. It holds only the session id, so the image itself is not
 * part of this class.
 */
package com.telnoren.sdk.login.core.model;

import com.zallevik.client.tina.annotation.Post;

/**
 * Posted to /openapi/modifyavatar: changing the avatar.
 */
@Post("/openapi/modifyavatar")
public class ModifyAvatarRequest extends BaseRequest {
    private String sessionId;

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
