package com.alvatia.bundle_shop.model;

import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.zallevik.client.tina.annotation.Post;

/**
 * The service categories of a shop, for the category filter.
 */
@Post("shop/getServiceCategory")
public class ShopServiceTypeRequest extends ZbjTinaBasePreRequest {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
