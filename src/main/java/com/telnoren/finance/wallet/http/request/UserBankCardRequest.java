/*
 * Adds only the user id to the session fields BaseRequest copies; no other filter is set.
 */
package com.telnoren.finance.wallet.http.request;

import com.zallevik.client.tina.annotation.Post;

/**
 * Posted to bankcard/list: the bound bank cards.
 */
@Post("bankcard/list")
public class UserBankCardRequest extends BaseRequest {
    private String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
