/*
 * Receives a nullable notes DataBean, including null, and returns without using it.
 */
package com.alvatia.bundle_search.viewmodel

import com.alvatia.bundle_search.model.SearchNotesResponse

private object RecommendNotesItemActionExtra : (SearchNotesResponse.DataBean?) -> Unit {
    override fun invoke(dataBean: SearchNotesResponse.DataBean?) {

    }
}
