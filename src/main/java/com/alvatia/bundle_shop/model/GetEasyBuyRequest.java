package com.alvatia.bundle_shop.model;

import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.zallevik.client.tina.annotation.Post;

/**
 * The easy-buy (放心购) state of a shop (seller host).
 */
@Post("shop/getEasyBuy")
public class GetEasyBuyRequest extends ZbjTinaBasePreRequest {
    private String shopId;

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }
}
