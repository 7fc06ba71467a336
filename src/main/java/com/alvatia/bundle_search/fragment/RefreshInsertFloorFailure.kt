/*
 * Runs when the insert-floor request made during a refresh fails: the seller page fetched before
 * it is still handled, then ad exposure tracking starts over the adapter's data.
 */
package com.alvatia.bundle_search.fragment

import com.zallevik.client.tina.TinaException
import com.alvatia.adv.AdvExposureUtils
import com.alvatia.bundle_search.model.SearchSellerNewResponse

class RefreshInsertFloorFailure(private val fragment: ProvidersTalentsFragment, private val bean: SearchSellerNewResponse.DataBean) : (TinaException?) -> Unit {
    override fun invoke(invoker: TinaException?) {
        // Unlike the success path, currentBrandInsertFloorBean is left unchanged here.
        fragment.getSearchSellerNewRespondDeal(bean)
        fragment.advExposureControll!!.searchShopList = fragment.mAdapter.data
        // A null or empty demandId selects the no-demand exposure tag.
        if (fragment.activityVM.demandId.isNullOrEmpty()) {
            fragment.advExposureControll!!.startExposure(AdvExposureUtils.TYPE_WB,"msearchp-list-horizontal-nodem-")
        } else {
            fragment.advExposureControll!!.startExposure(AdvExposureUtils.TYPE_WB,"msearchp-list-horizontal-dem-")
        }
    }
}
