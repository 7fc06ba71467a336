/*
 * Takes a SearchServicesNewBResponse DataBean and does nothing, so it fits any onFresh parameter
 * of that type.
 */
package com.alvatia.bundle_search.viewmodel

import com.alvatia.bundle_search.model.SearchServicesNewBResponse

internal object SearchResultBFragmentViewModelDoSearchSellersNewNoopFresh : (SearchServicesNewBResponse.DataBean) -> Unit
{

    override fun invoke(bean: SearchServicesNewBResponse.DataBean) {
    }

}
