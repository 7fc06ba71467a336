/*
 * Withdrawal request reply whose data string is the order number.
 */
package com.telnoren.finance.wallet.http.response;

import com.telnoren.finance.wallet.http.buyer.ZbjTinaBaseResponse;

/**
 * 提现请求
 */

public class PutMoneyResponse extends ZbjTinaBaseResponse{

    public String data;     //  订单号

}
