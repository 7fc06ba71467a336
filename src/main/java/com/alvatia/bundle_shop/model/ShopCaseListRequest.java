/*
 * Paged request for a shop's case list, sent with shopId, page and pageSize.
 */
package com.alvatia.bundle_shop.model;

import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.zallevik.client.tina.annotation.Post;

/**
 * A shop's cases, paged from 1.
 */
@Post("shop/getCaseList")
public class ShopCaseListRequest extends ZbjTinaBasePreRequest {
    private String shopId;
    /**
     * Boxed values, so a caller may set null; left alone, the request asks for the first page of
     * ten cases.
     */
    private Integer page = 1;
    private Integer pageSize = 10;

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
}
