/*
 * Declares what a buy-service screen must offer to whatever drives it: filling in shop details,
 * showing a toast, and toggling blocking and non-blocking loading.
 */
package com.alvatia.bundle_server.buy_service.activity;

import com.alvatia.bundle_server_new.model.ServiceGetResponse;

public interface NewBuyServiceView {
    void inflateServiceShopInfo(ServiceGetResponse.ServiceBasic serviceShop);
    void showToast(String msg);
    void showNonBlockLoading();
    void hideNonBlockLoading();
    void showBlockLoading();
    void hideBlockLoading();
}
