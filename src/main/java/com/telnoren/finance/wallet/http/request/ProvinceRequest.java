/*
 * Carries only the user id beside the session fields; this class has no filter for the province
 * list.
 */
package com.telnoren.finance.wallet.http.request;

import com.zallevik.client.tina.annotation.Post;

/**
 * Posted to area/province: the provinces.
 */
@Post("area/province")
public class ProvinceRequest extends BaseRequest {
    private String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
