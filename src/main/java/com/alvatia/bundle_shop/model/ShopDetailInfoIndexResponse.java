/*
 * Carries one shop detail index payload. It extends a different base response class from the
 * JavaBaseResponse types beside it.
 */
package com.alvatia.bundle_shop.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import com.alvatia.bundle_shop.model.bean.index.ShopDetailIndexInfo;

public class ShopDetailInfoIndexResponse extends ZbjTinaBaseResponse {
    private ShopDetailIndexInfo data;

    public ShopDetailIndexInfo getData() {
        return data;
    }

    public void setData(ShopDetailIndexInfo data) {
        this.data = data;
    }
}
