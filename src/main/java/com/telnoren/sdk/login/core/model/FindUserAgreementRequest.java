/*
 * Request data for the agreement query: the caller's session id and an article id. Both are plain
 * strings, stored without checks, and they stay null if never set.
 */
package com.telnoren.sdk.login.core.model;

import com.zallevik.client.tina.annotation.Post;

/**
 * Posted to /openapi/finduseragreement: asking which agreements the user still has to sign.
 */
@Post("/openapi/finduseragreement")
public class FindUserAgreementRequest extends BaseRequest {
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
