/*
 * Takes a possibly null case search result bean and discards it, doing nothing.
 */
package com.alvatia.bundle_search.viewmodel

import com.alvatia.bundle_search.model.SearchCasesNewResponse

private object RecommendCasesItemNoop1 : (SearchCasesNewResponse.DataBean?) -> Unit {
    override fun invoke(bean: SearchCasesNewResponse.DataBean?) {
        // NA
    }
}
