package com.telnoren.finance.wallet.http.request;

import com.zallevik.client.tina.annotation.Post;

/**
 * Posted to account/balance: the balance of a personal (member type 1) account.
 */
@Post("account/balance")
public class AccountBalanceRequest extends BaseRequest {
    private String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
