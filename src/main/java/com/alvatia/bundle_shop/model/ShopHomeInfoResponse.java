/*
 * Response with one ShopHomeInfo payload. The public data field and its accessors read and write
 * the same value.
 */
package com.alvatia.bundle_shop.model;

import com.telnoren.platform.af.JavaBaseResponse;
import com.alvatia.bundle_shop.model.shop.ShopHomeInfo;

public class ShopHomeInfoResponse extends JavaBaseResponse {
    private static final long serialVersionUID = 1L;

    public ShopHomeInfo data;

    public ShopHomeInfo getData() {
        return data;
    }

    public void setData(ShopHomeInfo data) {
        this.data = data;
    }
}
