/*
 * Sends a notes search response to onMore when loadMore is true, otherwise to onFresh, and passes
 * failures to fail. A null response calls neither data handler.
 */
package com.alvatia.bundle_search.viewmodel

import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.alvatia.bundle_search.model.SearchNotesResponse

class SearchNotesCallback internal constructor(
    private val loadMore: Boolean,
    private val onMore: (SearchNotesResponse.DataBean) -> Unit,
    private val onFresh: (SearchNotesResponse.DataBean) -> Unit,
    private val fail: (TinaException) -> Unit
) : TinaSingleCallBack<SearchNotesResponse?> {

    /**
     * The response data goes out unmodified, and no shared state is updated here.
     */
    override fun onSuccess(entry: SearchNotesResponse?) {
        if (entry != null) {
            if (loadMore) {
                onMore(entry.data)
            } else {
                onFresh(entry.data)
            }
        }
    }

    override fun onFail(e: TinaException) {
        fail(e)
    }
}
