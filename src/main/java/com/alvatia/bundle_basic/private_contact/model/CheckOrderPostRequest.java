package com.alvatia.bundle_basic.private_contact.model;

import com.zallevik.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

/**
 * Whether the user already has an order with shop shopId (answered by CheckOrderPostResponse).
 */
@Post("order/checkOrderWithShop")
public class CheckOrderPostRequest extends ZbjTinaBasePreRequest {

    private String shopId;

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }
}
