/*
 * Carries three password fields, payPwd, newPayPwd and rePayPwd, plus the user id. The class
 * compares none of them, so no match between newPayPwd and rePayPwd is checked before the request
 * is sent.
 */
package com.telnoren.finance.wallet.http.request;

import com.zallevik.client.tina.annotation.Post;

/**
 * Posted to paypass/modify: changing the pay password.
 */
@Post("paypass/modify")
public class ModifyPayPassRequest extends BaseRequest {
    private String userId;
    private String rePayPwd;
    private String payPwd;
    private String newPayPwd;

    public String getNewPayPwd() {
        return newPayPwd;
    }

    public void setNewPayPwd(String newPayPwd) {
        this.newPayPwd = newPayPwd;
    }

    public String getPayPwd() {
        return payPwd;
    }

    public void setPayPwd(String payPwd) {
        this.payPwd = payPwd;
    }

    public String getRePayPwd() {
        return rePayPwd;
    }

    public void setRePayPwd(String rePayPwd) {
        this.rePayPwd = rePayPwd;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
