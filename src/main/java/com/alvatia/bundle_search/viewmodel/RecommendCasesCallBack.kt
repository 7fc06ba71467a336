/*
 * Sends a case search result to one of two handlers, and the loadMore flag fixed at construction
 * picks which one: true goes to onMore, false to onFresh. Failures go to fail unchanged.
 */
package com.alvatia.bundle_search.viewmodel

import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.alvatia.bundle_search.model.SearchCasesNewResponse

class RecommendCasesCallBack(
    private val loadMore: Boolean,
    private val onMore: (SearchCasesNewResponse.DataBean) -> Unit,
    private val onFresh: (SearchCasesNewResponse.DataBean) -> Unit,
    private val fail: (TinaException) -> Unit
) : TinaSingleCallBack<SearchCasesNewResponse> {
    override fun onSuccess(response: SearchCasesNewResponse?) {
        // A null response is dropped: neither onMore nor onFresh runs, and fail is not called
        // either.
        response?.let {
            if (loadMore) {
                onMore(it.data)
            } else {
                onFresh(it.data)
            }
        }
    }

    override fun onFail(exception: TinaException) = fail(exception)
}
