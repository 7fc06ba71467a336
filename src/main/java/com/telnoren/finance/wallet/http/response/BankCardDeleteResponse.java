package com.telnoren.finance.wallet.http.response;

/**
 * 删除已绑定的银行卡
 */

public class BankCardDeleteResponse extends BaseResponse {
}
