/*
 * Takes a possibly null case search result bean and discards it without any action.
 */
package com.alvatia.bundle_search.viewmodel

import com.alvatia.bundle_search.model.SearchCasesNewResponse

private object RecommendCasesItemNoop2 : (SearchCasesNewResponse.DataBean?) -> Unit {
    override fun invoke(bean: SearchCasesNewResponse.DataBean?) {
        // NA
    }
}
