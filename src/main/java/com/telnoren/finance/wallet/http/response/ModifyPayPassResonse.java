package com.telnoren.finance.wallet.http.response;

/**
 * @desc 修改支付密码
 */

public class ModifyPayPassResonse extends BaseResponse {
}
