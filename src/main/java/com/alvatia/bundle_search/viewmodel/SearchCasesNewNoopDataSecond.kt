/*
 * Same behaviour as SearchCasesNewNoopDataFirst: a singleton ignoring any
 * SearchCasesNewResponse.DataBean, null included.
 */
package com.alvatia.bundle_search.viewmodel

import com.alvatia.bundle_search.model.SearchCasesNewResponse

object SearchCasesNewNoopDataSecond : (SearchCasesNewResponse.DataBean?) -> Unit {
    override fun invoke(bean: SearchCasesNewResponse.DataBean?) {
        // 空处理：忽略 bean
    }
}
