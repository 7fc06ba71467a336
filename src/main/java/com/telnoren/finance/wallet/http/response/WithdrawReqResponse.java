package com.telnoren.finance.wallet.http.response;

/**
 * @desc 申请提现响应
 */

public class WithdrawReqResponse extends BaseResponse {
}
