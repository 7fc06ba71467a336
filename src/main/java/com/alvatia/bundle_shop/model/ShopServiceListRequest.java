/*
 * Paged request for a shop's service list, which can be narrowed to some category ids.
 */
package com.alvatia.bundle_shop.model;

import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.zallevik.client.tina.annotation.Post;

/**
 * A shop's services, paged from 1, optionally of some categories (empty for all).
 */
@Post("shop/getServiceList")
public class ShopServiceListRequest extends ZbjTinaBasePreRequest {
    private String shopId;
    /**
     * Starts at page 1 with 10 per page; as boxed Integers, both can also be set to null.
     */
    private Integer page = 1;
    private Integer pageSize = 10;
    /**
     * Null by default. The setter keeps the caller's own array, so later changes to that array
     * change the request.
     */
    private int[] categoryIds;

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public Integer getPage() {
        return page;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public int[] getCategoryIds() {
        return categoryIds;
    }

    public void setCategoryIds(int[] categoryIds) {
        this.categoryIds = categoryIds;
    }
}
