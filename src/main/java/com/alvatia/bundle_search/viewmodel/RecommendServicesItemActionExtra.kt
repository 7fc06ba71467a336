/*
 * Accepts a nullable services DataBean, null included, and returns immediately without reading or
 * keeping it.
 */
package com.alvatia.bundle_search.viewmodel

import com.alvatia.bundle_search.model.SearchServicesNewResponse

private object RecommendServicesItemActionExtra : (SearchServicesNewResponse.DataBean?) -> Unit {
    override fun invoke(dataBean: SearchServicesNewResponse.DataBean?) {
    }

}
