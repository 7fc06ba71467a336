/*
 * Shared do-nothing callback that takes a nullable brand insert floor data bean and discards it.
 */
package com.alvatia.bundle_search.viewmodel

import com.alvatia.bundle_search.model.SearchBrandInsertFloorResponse

internal object FetchBrandInsertFloorNoop :
    (SearchBrandInsertFloorResponse.DataBean?) -> Unit {
    override fun invoke(p1: SearchBrandInsertFloorResponse.DataBean?) {
        // No operation
    }
}
