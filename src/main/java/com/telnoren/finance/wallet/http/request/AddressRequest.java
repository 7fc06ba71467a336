package com.telnoren.finance.wallet.http.request;

import com.zallevik.client.tina.annotation.Post;

/**
 * Posted to area/address: the regions of an area code.
 */
@Post("area/address")
public class AddressRequest extends BaseRequest {
    private String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
