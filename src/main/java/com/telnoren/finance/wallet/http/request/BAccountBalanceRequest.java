package com.telnoren.finance.wallet.http.request;

import com.zallevik.client.tina.annotation.Post;

/**
 * Posted to account/bBalance: the balance of a company account.
 */
@Post("account/bBalance")
public class BAccountBalanceRequest extends BaseRequest {
    private String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
