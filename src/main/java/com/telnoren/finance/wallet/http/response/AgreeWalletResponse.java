package com.telnoren.finance.wallet.http.response;

/**
 * 同意通电子钱包服务协议 用户状态变化
 */
public class AgreeWalletResponse extends BaseResponse {

}
