/*
 * Carries the user id, the id of the card to unbind and the pay password that confirms it,
 * alongside the inherited session fields.
 */
package com.telnoren.finance.wallet.http.request;

import com.zallevik.client.tina.annotation.Post;

/**
 * Posted to bankcard/delete: unbinding a bank card.
 */
@Post("bankcard/delete")
public class BankCardDeleteRequest extends BaseRequest {
    private String userId;
    /**
     * Stored exactly as passed to the setter; the class does not transform it.
     */
    private String payPwd;
    private String bankcardId;

    public String getBankcardId() {
        return bankcardId;
    }

    public void setBankcardId(String bankcardId) {
        this.bankcardId = bankcardId;
    }

    public String getPayPwd() {
        return payPwd;
    }

    public void setPayPwd(String payPwd) {
        this.payPwd = payPwd;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
