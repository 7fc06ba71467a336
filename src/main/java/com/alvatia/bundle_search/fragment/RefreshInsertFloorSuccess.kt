/*
 * Success callback of the insert-floor request made during a refresh: it stores the floor data on
 * the fragment, handles the seller page captured in bean, then starts ad exposure tracking over
 * the adapter's data.
 */
package com.alvatia.bundle_search.fragment

import com.alvatia.adv.AdvExposureUtils
import com.alvatia.bundle_search.model.SearchBrandInsertFloorResponse
import com.alvatia.bundle_search.model.SearchSellerNewResponse

/**
 * 插入楼层成功
 */
class RefreshInsertFloorSuccess(private val fragment: ProvidersTalentsFragment, private val bean: SearchSellerNewResponse.DataBean) : (SearchBrandInsertFloorResponse.DataBean?) -> Unit {
    override fun invoke(invoke: SearchBrandInsertFloorResponse.DataBean?) {
        // Stored first, so it is already set when the seller page is handled; a null response is
        // stored too.
        fragment.currentBrandInsertFloorBean = invoke
        fragment.getSearchSellerNewRespondDeal(bean)
        // Exposure reads adapter data, so it runs after the page is handled, as on failure.
        fragment.advExposureControll!!.searchShopList = fragment.mAdapter.data
        // A null or empty demandId picks the no-demand exposure tag, any other value the demand
        // tag.
        if (fragment.activityVM.demandId.isNullOrEmpty()) {
            fragment.advExposureControll!!.startExposure(AdvExposureUtils.TYPE_WB,"msearchp-list-horizontal-nodem-")
        } else {
            fragment.advExposureControll!!.startExposure(AdvExposureUtils.TYPE_WB,"msearchp-list-horizontal-dem-")
        }
    }
}
