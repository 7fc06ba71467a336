package com.alvatia.bundle_search.viewmodel

import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.alvatia.bundle_search.model.SearchServicesNewResponse

/**
 * Sends results to onMore or onFresh. loadMore is fixed at construction, so each request needs its
 * own instance.
 */
class RecommendServicesCallback(
    private val loadMore: Boolean,
    private val onMore: (SearchServicesNewResponse.DataBean?) -> Unit,
    private val onFresh: (SearchServicesNewResponse.DataBean?) -> Unit,
    private val fail: (exception: TinaException) -> Unit,
) : TinaSingleCallBack<SearchServicesNewResponse> {
    override fun onSuccess(response: SearchServicesNewResponse?) {
        // A null response calls no lambda, not even fail; null data is still passed on.
        response?.let {
            if (loadMore)
                onMore(response.data)
            else onFresh(response.data)
        }
    }

    override fun onFail(exception: TinaException) {
        fail(exception)
    }
}
