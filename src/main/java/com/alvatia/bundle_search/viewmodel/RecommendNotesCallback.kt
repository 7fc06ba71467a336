/*
 * Forwards a notes search result to onMore when this instance was built with loadMore set, or to
 * onFresh otherwise, and forwards failures to fail; the choice never changes after construction.
 */
package com.alvatia.bundle_search.viewmodel

import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.alvatia.bundle_search.model.SearchNotesResponse

class RecommendNotesCallback(
    private val loadMore: Boolean,
    private val onMore: (SearchNotesResponse.DataBean?) -> Unit,
    private val onFresh: (SearchNotesResponse.DataBean?) -> Unit,
    private val fail: (exception: TinaException) -> Unit,
) : TinaSingleCallBack<SearchNotesResponse> {
    override fun onSuccess(response: SearchNotesResponse?) {
        // When the response is null, no lambda runs, not even fail, so callers get no signal.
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
