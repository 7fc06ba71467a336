/*
 * Request posted to zmn/check/shop with a single field, objectId, which carries the id of the shop
 * being checked.
 */
package com.alvatia.bundle_shop.model;

import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.zallevik.client.tina.annotation.Post;

/**
 * Whether a shop is a home-service (做模鸟) shop.
 */
@Post("zmn/check/shop")
public class CheckZuoMuNiaoShopRequest extends ZbjTinaBasePreRequest {
    private String objectId;

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }
}
