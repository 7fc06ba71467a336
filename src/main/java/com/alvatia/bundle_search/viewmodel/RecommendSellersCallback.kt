/*
 * Hands a seller search result to onMore for a load-more request or to onFresh for a fresh one, as
 * fixed by loadMore at construction, and hands failures to fail.
 */
package com.alvatia.bundle_search.viewmodel

import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.alvatia.bundle_search.model.SearchSellerNewResponse

class RecommendSellersCallback(
    private val loadMore: Boolean,
    private val onMore: (SearchSellerNewResponse.DataBean?) -> Unit,
    private val onFresh: (SearchSellerNewResponse.DataBean?) -> Unit,
    private val fail: (exception: TinaException) -> Unit,
) : TinaSingleCallBack<SearchSellerNewResponse> {

    override fun onSuccess(response: SearchSellerNewResponse?) {
        // A null response skips both handlers and fail, so nothing reports the finished request.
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
