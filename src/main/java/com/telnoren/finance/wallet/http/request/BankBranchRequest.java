/*
 * Names the bank and the city whose branches are wanted, plus the user id, on top of the session
 * fields BaseRequest copies at construction.
 */
package com.telnoren.finance.wallet.http.request;

import com.zallevik.client.tina.annotation.Post;

/**
 * Posted to bank/branch: the branches of a bank in a city.
 */
@Post("bank/branch")
public class BankBranchRequest extends BaseRequest {
    private String userId;
    /**
     * Null until set, like bankCode; nothing here checks that both are present.
     */
    private String cityId;
    private String bankCode;

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
