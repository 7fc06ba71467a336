/*
 * Adds only the user id to the inherited session fields; no other parameter is set here.
 */
package com.telnoren.finance.wallet.http.request;

import com.zallevik.client.tina.annotation.Post;

/**
 * Posted to cms/read: the wallet home menu.
 */
@Post("cms/read")
public class CmsReadRequest extends BaseRequest {
    private String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
