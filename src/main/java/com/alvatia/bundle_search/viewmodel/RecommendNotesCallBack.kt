/*
 * Sends a note search result to onMore when the loadMore flag set at construction is true, and to
 * onFresh when it is false. Failures pass straight to fail.
 */
package com.alvatia.bundle_search.viewmodel

import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.alvatia.bundle_search.model.SearchNotesResponse

class RecommendNotesCallBack(
    private val loadMore: Boolean,
    private val onMore: (SearchNotesResponse.DataBean) -> Unit,
    private val onFresh: (SearchNotesResponse.DataBean) -> Unit,
    private val fail: (TinaException) -> Unit
) : TinaSingleCallBack<SearchNotesResponse> {
    override fun onSuccess(response: SearchNotesResponse?) {
        // A null response is ignored: neither handler runs, and no failure is reported.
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
