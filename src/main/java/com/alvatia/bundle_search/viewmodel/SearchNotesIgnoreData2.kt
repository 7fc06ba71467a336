/*
 * Does the same as SearchNotesIgnoreData1: it takes a notes search DataBean and discards it.
 */
package com.alvatia.bundle_search.viewmodel

import com.alvatia.bundle_search.model.SearchNotesResponse

// Default no-op handler
internal object SearchNotesIgnoreData2 : (SearchNotesResponse.DataBean) -> Unit {
    override fun invoke(bean: SearchNotesResponse.DataBean) {
    }
}
