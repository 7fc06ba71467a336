package com.telnoren.finance.wallet.http.response;

/**
 * @desc 设置支付密码-相应
 */

public class SetPayPassResponse extends BaseResponse {
}
