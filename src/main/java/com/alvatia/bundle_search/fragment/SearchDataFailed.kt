/*
 * Ends the refresh layout's refresh or load-more state after a failed search. The isLoadMore flag
 * fixed at construction picks which one, and the exception is ignored.
 */
package com.alvatia.bundle_search.fragment

import com.zallevik.client.tina.TinaException

class SearchDataFailed(
    private val isLoadMore: Boolean,
    private val fragment: StrictServiceBFragment
) : (TinaException) -> Unit {
    override fun invoke(p1: TinaException) {
        if (!isLoadMore) {
            fragment.smartRefreshLayoutFinishRefresh()
        } else {
            fragment.smartRefreshLayoutFinishLoadMore()
        }
    }

}
