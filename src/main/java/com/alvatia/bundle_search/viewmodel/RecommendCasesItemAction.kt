/*
 * A function object that accepts a nullable cases DataBean, null included, and does nothing.
 */
package com.alvatia.bundle_search.viewmodel

import com.alvatia.bundle_search.model.SearchCasesNewResponse

private object RecommendCasesItemAction : (SearchCasesNewResponse.DataBean?) -> Unit {
    override fun invoke(dataBean: SearchCasesNewResponse.DataBean?) {
    }
}
