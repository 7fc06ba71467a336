/*
 * A singleton callback for a nullable SearchCasesNewResponse.DataBean; null or not, the value is
 * discarded.
 */
package com.alvatia.bundle_search.viewmodel

import com.alvatia.bundle_search.model.SearchCasesNewResponse

object SearchCasesNewNoopDataFirst : (SearchCasesNewResponse.DataBean?) -> Unit {
    override fun invoke(bean: SearchCasesNewResponse.DataBean?) {
        // 空处理：忽略 bean
    }
}
