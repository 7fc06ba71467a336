/*
 * Lists the callbacks a service-standard detail screen provides: shop navigation, block and
 * non-block loading, error, toast, popup display and delivery of loaded basic data.
 */
package com.alvatia.bundle_server_new.ui

import com.alvatia.bundle_server_new.model.ServiceStandardResponse

interface ServiceStandardDetailInfoView{
    public fun toShop(shopId: Long);
    public fun showNonBlockLoading();
    public fun hideNonBlockLoading();
    public fun showBlockLoading();
    public fun hideBlockLoading();
    public fun showErrorView();
    public fun showToast(msg:String?);
    public fun serviceBasicLoadedComplete(it: ServiceStandardResponse.ServiceStData);
    public fun showMorePopwindow();
}
