/*
 * Do-nothing callback that takes a nullable services search data bean and discards it.
 */
package com.alvatia.bundle_search.viewmodel

import com.alvatia.bundle_search.model.SearchServicesNewBResponse

internal object SearchServicesNewNoopFresh : (SearchServicesNewBResponse.DataBean?) -> Unit {
    override fun invoke(p1: SearchServicesNewBResponse.DataBean?) {
        // Ignore
    }
}
