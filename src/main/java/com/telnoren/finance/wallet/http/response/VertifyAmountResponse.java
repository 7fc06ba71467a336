package com.telnoren.finance.wallet.http.response;

import com.telnoren.finance.wallet.http.buyer.ZbjTinaBaseResponse;

/**
 * @desc 校验银行卡金额响应
 */

public class VertifyAmountResponse extends ZbjTinaBaseResponse {
}
