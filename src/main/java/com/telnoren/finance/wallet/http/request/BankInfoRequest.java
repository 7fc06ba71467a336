/*
 * Carries the card number to look up and the user id; the number is a String, so leading zeros and
 * long digit runs stay as typed.
 */
package com.telnoren.finance.wallet.http.request;

import com.zallevik.client.tina.annotation.Post;

/**
 * Posted to bank/info: the bank of a card number.
 */
@Post("bank/info")
public class BankInfoRequest extends BaseRequest {
    private String userId;
    private String bankAccountNum;

    public String getBankAccountNum() {
        return bankAccountNum;
    }

    public void setBankAccountNum(String bankAccountNum) {
        this.bankAccountNum = bankAccountNum;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
