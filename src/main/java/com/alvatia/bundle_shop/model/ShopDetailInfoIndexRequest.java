package com.alvatia.bundle_shop.model;

import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.zallevik.client.tina.annotation.Post;

/**
 * The index info (trade info, promises, close state) of a shop, for a city.
 */
@Post("shop/getShopDetailIndex")
public class ShopDetailInfoIndexRequest extends ZbjTinaBasePreRequest {
    private String shopId;
    private String cityId;

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }
}
