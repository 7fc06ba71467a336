package com.alvatia.bundle_shop.model.shop;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

/**
 * How a shop's home page is shown: isShow true for the native (previewable) shop page.
 */
public class ShopShowTypeResponse extends ZbjTinaBaseResponse {
    public DataBean data;

    public static class DataBean {
        public boolean isShow;
    }
}
