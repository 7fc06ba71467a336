/*
 * Sends the user id and the pay password to be checked; both stay null until their setters run, as
 * the class sets no defaults.
 */
package com.telnoren.finance.wallet.http.request;

import com.zallevik.client.tina.annotation.Post;

/**
 * Posted to paypass/check: checking the pay password.
 */
@Post("paypass/check")
public class CheckPayPassRequest extends BaseRequest {
    private String userId;
    private String payPwd;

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
