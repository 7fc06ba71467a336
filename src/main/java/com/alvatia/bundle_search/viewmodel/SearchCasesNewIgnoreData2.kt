/*
 * Behaves the same as SearchCasesNewIgnoreData1: it takes a case-search DataBean and drops it
 * without reading or changing anything.
 */
package com.alvatia.bundle_search.viewmodel

import com.alvatia.bundle_search.model.SearchCasesNewResponse

// Default no-op handler
internal object SearchCasesNewIgnoreData2 :
    (SearchCasesNewResponse.DataBean) -> Unit {
    override fun invoke(bean: SearchCasesNewResponse.DataBean) {
    }
}
