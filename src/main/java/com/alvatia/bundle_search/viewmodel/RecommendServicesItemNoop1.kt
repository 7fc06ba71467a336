/*
 * Takes a possibly null service search result bean and discards it, doing nothing.
 */
package com.alvatia.bundle_search.viewmodel

import com.alvatia.bundle_search.model.SearchServicesNewBResponse

private object RecommendServicesItemNoop1 : (SearchServicesNewBResponse.DataBean?) -> Unit {
    override fun invoke(bean: SearchServicesNewBResponse.DataBean?) {
        // NA
    }
}
