/*
 * Routes one search response to one of two data handlers fixed at construction, and passes any
 * failure unchanged to the supplied fail handler.
 */
package com.alvatia.bundle_search.viewmodel

import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.alvatia.bundle_search.model.SearchQrqmRecommendResponse
import com.alvatia.bundle_search.model.SearchServicesNewBResponse

class SearchResultBFragmentViewModelDoSearchNotesNewCallback internal constructor(private val loadMore: Boolean, private val onMore: (SearchServicesNewBResponse.DataBean) -> Unit, private val onFresh: (SearchServicesNewBResponse.DataBean) -> Unit, private val fail: (TinaException) -> Unit) : TinaSingleCallBack<SearchQrqmRecommendResponse>
{

    override fun onSuccess(response: SearchQrqmRecommendResponse?) {
        // Nothing runs when the response or the services response taken from it is null; otherwise
        // loadMore true calls onMore and false calls onFresh with its data.
        response?.getSearchServicesNewResponse()?.also {
            if (loadMore) {
                onMore(it.data)
            }
            else {
                onFresh(it.data)
            }
        }
    }

    override fun onFail(exception: TinaException) {
        fail(exception)
    }

}
