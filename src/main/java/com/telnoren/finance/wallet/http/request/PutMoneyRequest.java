package com.telnoren.finance.wallet.http.request;

import com.zallevik.client.tina.annotation.Post;

/**
 * Posted to bankcard/putMoney: sending the small verification amount to a card.
 */
@Post("bankcard/putMoney")
public class PutMoneyRequest extends BaseRequest {
    public String bankCardId;
    public String requestNo;
}
