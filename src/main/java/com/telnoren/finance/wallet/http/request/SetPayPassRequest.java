/*
 * Carries the user id, an SMS verifyCode and two password fields, newPayPwd and rePayPwd. Unlike
 * ModifyPayPassRequest it holds no payPwd field, and the class compares neither password with the
 * other.
 */
package com.telnoren.finance.wallet.http.request;

import com.zallevik.client.tina.annotation.Post;

/**
 * Posted to paypass/set: setting the pay password.
 */
@Post("paypass/set")
public class SetPayPassRequest extends BaseRequest {
    private String verifyCode;
    private String userId;
    private String rePayPwd;
    private String newPayPwd;

    public String getNewPayPwd() {
        return newPayPwd;
    }

    public void setNewPayPwd(String newPayPwd) {
        this.newPayPwd = newPayPwd;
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

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }
}
