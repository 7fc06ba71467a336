/*
 * Carries the amount as a String, so no rounding or number parsing happens in this class, and
 * bankcardId is spelled as in BankCardDeleteRequest, not as in GetSmsRequest.
 */
package com.telnoren.finance.wallet.http.request;

import com.zallevik.client.tina.annotation.Post;

/**
 * Posted to account/withdraw: withdrawing an amount to a bound card, confirmed by the pay password.
 */
@Post("account/withdraw")
public class WithdrawRequest extends BaseRequest {
    private String userId;
    private String bankcardId;
    /**
     * Sent as text exactly as set; this class fixes no format or range for it.
     */
    private String amount;
    private String payPwd;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getBankcardId() {
        return bankcardId;
    }

    public void setBankcardId(String bankcardId) {
        this.bankcardId = bankcardId;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getPayPwd() {
        return payPwd;
    }

    public void setPayPwd(String payPwd) {
        this.payPwd = payPwd;
    }

}
