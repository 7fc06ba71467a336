package com.telnoren.finance.wallet.http.response;

import com.telnoren.finance.wallet.http.buyer.ZbjTinaBaseResponse;

/**
 * 设置为默认银行卡响应
 */

public class SetAsDefaultResponse extends ZbjTinaBaseResponse{

}
