package com.telnoren.finance.wallet.http.response;

/**
 * @desc 发送短信验证码响应
 */

public class SendSMSResponse extends BaseResponse {
}
