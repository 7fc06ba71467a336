/*
 * A stateless singleton function that accepts a SearchServicesNewBResponse.DataBean and leaves it
 * unused, producing no effect.
 */
package com.alvatia.bundle_search.viewmodel

import com.alvatia.bundle_search.model.SearchServicesNewBResponse

internal object SearchResultBFragmentViewModelGetSearchServicesNewNoopFresh :
    (SearchServicesNewBResponse.DataBean) -> Unit {
    override fun invoke(bean: SearchServicesNewBResponse.DataBean) {
    }
}
