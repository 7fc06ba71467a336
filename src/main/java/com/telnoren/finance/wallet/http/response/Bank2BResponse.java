/*
 * Carries the reply to a B2B bank card query, with card number, branch name and opening bank name
 * held as strings in data.
 */
package com.telnoren.finance.wallet.http.response;

import com.telnoren.finance.wallet.http.buyer.ZbjTinaBaseResponse;

/**
 * 查询用户b2b银行卡
 */

public class Bank2BResponse extends ZbjTinaBaseResponse{

    public Bank2BData data;

    public static class Bank2BData{
        public String bankCardNo;       //  银行卡
        public String branchName;       //  分支行名字
        public String openAccName;      //  开户行名字
    }

}
