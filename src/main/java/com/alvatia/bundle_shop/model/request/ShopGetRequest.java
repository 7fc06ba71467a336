package com.alvatia.bundle_shop.model.request;

import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.zallevik.client.tina.annotation.Post;

/**
 * The shop card of a shop (or of a user's shop) by id.
 */
@Post("shop/get")
public class ShopGetRequest extends ZbjTinaBasePreRequest {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
