package com.alvatia.bundle_shop.model;

import com.telnoren.platform.af.BaseRequest;

/**
 * A page of a shop's cases (legacy request).
 */
public class ShopDetailExamlpleRequest extends BaseRequest {
    public String shopId;
    public int page;
    public int pageSize = 10;
}
