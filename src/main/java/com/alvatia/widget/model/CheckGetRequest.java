package com.alvatia.widget.model;

import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.zallevik.client.tina.annotation.Post;

/**
 * The official certification report of a shop (seller host).
 */
@Post("shop/check/get")
public class CheckGetRequest extends ZbjTinaBasePreRequest {
    private String shopId;

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }
}
