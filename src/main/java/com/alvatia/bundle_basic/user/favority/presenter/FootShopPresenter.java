/*
 * Callback for viewed-shop history results: a null response marks a failed load or delete, and
 * isNext echoes the request flag.
 */
package com.alvatia.bundle_basic.user.favority.presenter;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import com.alvatia.bundle_basic.user.favority.respose.ViewHistoryShopResponse;

public interface FootShopPresenter {
    void bindFootShop(ViewHistoryShopResponse footShop, boolean isNext);
    void deleteFootShop(ZbjTinaBaseResponse footShop);
}
