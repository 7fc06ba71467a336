package com.telnoren.finance.wallet.http.request;

import com.zallevik.client.tina.annotation.Post;

/**
 * Posted to bankcard/setDefault: making a card the default.
 */
@Post("bankcard/setDefault")
public class SetAsDefaultRequest extends BaseRequest {
    private String bankId;

    public String getBankId() {
        return bankId;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }
}
