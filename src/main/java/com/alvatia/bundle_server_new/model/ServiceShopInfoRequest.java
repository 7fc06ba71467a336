/*
 * Posts a service id, a shop id and a type for the impression list. All are boxed, so any of them
 * can stay null when the caller does not set it.
 */
package com.alvatia.bundle_server_new.model;

import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.zallevik.client.tina.annotation.Post;

/**
 * Evaluation impressions (tags with counts) of a service or a shop; type 1 shop, 2 service.
 */
@Post("evaluation/impression/list")
public class ServiceShopInfoRequest extends ZbjTinaBasePreRequest {
    private Long serviceId;
    private Long shopId;
    /**
     * Boxed Integer, so null means no type was set, which is not the same as a primitive's 0.
     */
    private Integer type;

    public Long getServiceId() {
        return serviceId;
    }

    public void setServiceId(Long serviceId) {
        this.serviceId = serviceId;
    }

    public Long getShopId() {
        return shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
