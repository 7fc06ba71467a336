package com.alvatia.bundle_shop.model.shop;

import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.zallevik.client.tina.annotation.Post;

/**
 * How a shop's home page is shown (native or decorated).
 */
@Post("shop/getShopShowType")
public class ShopShowTypeRequest extends ZbjTinaBasePreRequest {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
