/*
 * Forwards a note-user search response's data to onMore or onFresh, picked by the loadMore flag
 * given at construction, and sends failures to fail.
 */
package com.alvatia.bundle_search.viewmodel

import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.alvatia.bundle_search.model.SearchNoteUsersResponse

class SearchResultBFragmentViewModelDoSearchNoteUsersNewCallback internal constructor(private val loadMore: Boolean, private val onMore: (SearchNoteUsersResponse.DataBean) -> Unit, private val onFresh: (SearchNoteUsersResponse.DataBean) -> Unit, private val fail: (TinaException) -> Unit) : TinaSingleCallBack<SearchNoteUsersResponse>
{

    override fun onSuccess(response: SearchNoteUsersResponse?) {
        // A null response calls neither handler, so the caller gets no signal in that case; the
        // bean itself goes on as is.
        response?.also {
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
