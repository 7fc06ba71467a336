/*
 * Success callback for the brand insert-floor request that stores the returned banner data, which
 * may be null, on the fragment before handing it the saved case data.
 */
package com.alvatia.bundle_search.fragment

import com.alvatia.bundle_search.model.SearchBrandInsertFloorResponse
import com.alvatia.bundle_search.model.SearchCasesNewResponse

class BrandInsertFloorHandler(
    private val fragment: CaseWaterFallFragment,
    private val dataBean: SearchCasesNewResponse.DataBean?,
) : (SearchBrandInsertFloorResponse.DataBean?) -> Unit {
    override fun invoke(bannerData: SearchBrandInsertFloorResponse.DataBean?) {
        fragment.currentBrandInsertFloorBean=bannerData;
        fragment.getSearchCasesNewRespondDeal(dataBean)
    }
}
