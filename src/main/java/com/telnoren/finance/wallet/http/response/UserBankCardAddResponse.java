/*
 * Card-binding reply: data stays null until set, then holds an AddCardResp with the transaction
 * number and the bound card's id.
 */
package com.telnoren.finance.wallet.http.response;

/**
 * @desc 银行卡绑定响应
 */

public class UserBankCardAddResponse extends BaseResponse {
    private AddCardResp data = null;

    public AddCardResp getData() {
        return data;
    }

    public void setData(AddCardResp data) {
        this.data = data;
    }

    public static class AddCardResp {
        public String transNo;
        public String bankCardId;
    }
}
