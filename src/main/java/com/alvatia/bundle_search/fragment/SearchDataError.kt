package com.alvatia.bundle_search.fragment

import com.zallevik.client.tina.TinaException

// Ends the refresh or the load-more, depending on which request failed
fun StrictServiceFragment.SearchDataError(isLoadMore: Boolean): (TinaException) -> Unit = {
    if (!isLoadMore) {
        // The exception is not inspected. Only the matching spinner is stopped.
        smartRefreshLayoutFinishRefresh()
    } else {
        smartRefreshLayoutFinishLoadMore()
    }
}
