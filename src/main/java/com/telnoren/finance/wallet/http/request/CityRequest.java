/*
 * Selects the cities under provId for the given user; provId is a String and is sent as set, with
 * no check here.
 */
package com.telnoren.finance.wallet.http.request;

import com.zallevik.client.tina.annotation.Post;

/**
 * Posted to area/city: the cities of a province.
 */
@Post("area/city")
public class CityRequest extends BaseRequest {
    private String userId;
    private String provId;

    public String getProvId() {
        return provId;
    }

    public void setProvId(String provId) {
        this.provId = provId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
