/*
 * Takes a possibly null note search result bean and does nothing with it.
 */
package com.alvatia.bundle_search.viewmodel

import com.alvatia.bundle_search.model.SearchNotesResponse

private object RecommendNotesItemNoop2 : (SearchNotesResponse.DataBean?) -> Unit {
    override fun invoke(bean: SearchNotesResponse.DataBean?) {
        // NA
    }
}
