/*
 * Posts a standard service id and its shop id to fetch the service's models. The fields have
 * setters only, so callers fill them and nothing here reads them back.
 */
package com.alvatia.bundle_server_new.model;

import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.zallevik.client.tina.annotation.Post;

/**
 * The specifications (models) of a standard service (seller host).
 */
@Post("standardService/get/serviceModelList")
public class ServiceModelListRequest extends ZbjTinaBasePreRequest {
    private String id;
    private String shopId;

    public void setId(String id) {
        this.id = id;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }
}
