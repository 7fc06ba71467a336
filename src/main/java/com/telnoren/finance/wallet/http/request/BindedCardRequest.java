package com.telnoren.finance.wallet.http.request;

import com.zallevik.client.tina.annotation.Post;

/**
 * Posted to bankcard/binded: the bound cards (buyer side).
 */
@Post("bankcard/binded")
public class BindedCardRequest extends BaseRequest {
}
