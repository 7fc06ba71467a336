/*
 * A stateless singleton function that takes a SearchServicesNewBResponse.DataBean and returns
 * without using it.
 */
package com.alvatia.bundle_search.viewmodel

import com.alvatia.bundle_search.model.SearchServicesNewBResponse

internal object SearchResultBFragmentViewModelGetSearchSellersNewNoopFresh :
    (SearchServicesNewBResponse.DataBean) -> Unit {
    override fun invoke(bean: SearchServicesNewBResponse.DataBean) {
    }
}
