/*
 * Holds a private function object that takes a SearchServicesNewBResponse.DataBean and performs no
 * work with it.
 */
package com.alvatia.bundle_search.viewmodel

import com.alvatia.bundle_search.model.SearchServicesNewBResponse

private object SearchCasesItemNoOp : (SearchServicesNewBResponse.DataBean) -> Unit {
    override fun invoke(bean: SearchServicesNewBResponse.DataBean) {}
}
