/*
 * Error callback for the brand insert-floor request that ignores the exception and still hands the
 * saved case data to the fragment.
 */
package com.alvatia.bundle_search.fragment

import com.zallevik.client.tina.TinaException
import com.alvatia.bundle_search.model.SearchCasesNewResponse

class BrandInsertFloorErrorHandler(
    private val fragment: CaseWaterFallFragment,
    private val dataBean: SearchCasesNewResponse.DataBean?,
):(TinaException?)->Unit {
    override fun invoke(e: TinaException?) {
        fragment.getSearchCasesNewRespondDeal(dataBean)
    }

}
