package com.alvatia.bundle_shop.model;

import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.zallevik.client.tina.annotation.Post;

/**
 * The shop's DSR scores (evaluation summary) by shop id.
 */
@Post("shop/getDsr")
public class GetDsrRequest extends ZbjTinaBasePreRequest {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
