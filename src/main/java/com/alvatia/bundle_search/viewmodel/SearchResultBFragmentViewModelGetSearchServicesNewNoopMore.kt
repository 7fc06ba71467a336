/*
 * A stateless singleton that takes a SearchServicesNewBResponse.DataBean and returns immediately
 * without reading or storing it.
 */
package com.alvatia.bundle_search.viewmodel

import com.alvatia.bundle_search.model.SearchServicesNewBResponse

internal object SearchResultBFragmentViewModelGetSearchServicesNewNoopMore :
    (SearchServicesNewBResponse.DataBean) -> Unit {
    override fun invoke(bean: SearchServicesNewBResponse.DataBean) {
    }
}
