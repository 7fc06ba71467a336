/*
 * Sends a note-users search response to onMore when loadMore is set and to onFresh otherwise, and
 * passes failures to fail. A null response reaches neither data handler.
 */
package com.alvatia.bundle_search.viewmodel

import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.alvatia.bundle_search.model.SearchNoteUsersResponse

class SearchNoteUsersCallback internal constructor(
    private val loadMore: Boolean,
    private val onMore: (SearchNoteUsersResponse.DataBean) -> Unit,
    private val onFresh: (SearchNoteUsersResponse.DataBean) -> Unit,
    private val fail: (TinaException) -> Unit
) : TinaSingleCallBack<SearchNoteUsersResponse?> {

    /**
     * entry.data is handed over unchanged, and no other state is read or written.
     */
    override fun onSuccess(entry: SearchNoteUsersResponse?) {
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
