/*
 * Request bean that pairs the session, sessionId, with articleId. Both are strings, sent as set
 * and null when left unset.
 */
package com.telnoren.sdk.login.core.model;

import com.zallevik.client.tina.annotation.Post;

/**
 * Posted to /openapi/signagreement: signing agreements.
 */
@Post("/openapi/signagreement")
public class SignAgreementRequest extends BaseRequest {
    private String sessionId;
    private String articleId;

    public String getArticleId() {
        return articleId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
