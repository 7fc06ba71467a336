/*
 * Takes a possibly null note search result bean and discards it unused.
 */
package com.alvatia.bundle_search.viewmodel

import com.alvatia.bundle_search.model.SearchNotesResponse

private object RecommendNotesItemNoop1 : (SearchNotesResponse.DataBean?) -> Unit {
    override fun invoke(bean: SearchNotesResponse.DataBean?) {
        // NA
    }
}
