/*
 * Names the user and the bank card the SMS code is for; the field is spelled bankCardId here but
 * bankcardId in BankCardDeleteRequest, so the two names are not interchangeable.
 */
package com.telnoren.finance.wallet.http.request;

import com.zallevik.client.tina.annotation.Post;

/**
 * Posted to bankcard/verifycode: sending the SMS code for binding a card.
 */
@Post("bankcard/verifycode")
public class GetSmsRequest extends BaseRequest {
    private String userId;
    private String bankCardId;

    public String getBankCardId() {
        return bankCardId;
    }

    public void setBankCardId(String bankCardId) {
        this.bankCardId = bankCardId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
