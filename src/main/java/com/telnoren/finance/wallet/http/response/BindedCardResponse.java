/*
 * Response carrying the user's bound cards as a public list, data, which stays null until
 * assigned.
 */
package com.telnoren.finance.wallet.http.response;

import com.telnoren.finance.wallet.http.buyer.ZbjTinaBaseResponse;
import com.telnoren.finance.wallet.model.BindedBankCard;

import java.util.List;

/**
 * 用户银行卡请求相应
 */

public class BindedCardResponse extends ZbjTinaBaseResponse{

    public List<BindedBankCard> data = null;

}
