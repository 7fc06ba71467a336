/*
 * Request for a shop's evaluation header, with a string shop id and a public channel id.
 */
package com.alvatia.bundle_shop.model;

import com.telnoren.platform.af.BaseRequest;

public class ShopEvaluationHeadInfoRequest extends BaseRequest {
    private String shopId;
    /**
     * Starts at 2 for every new request unless a caller overwrites the public field.
     */
    public int channelId = 2;

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }
}
