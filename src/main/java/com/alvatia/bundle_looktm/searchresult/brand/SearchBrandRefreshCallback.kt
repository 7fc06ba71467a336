/*
 * Despite its name, it makes the same finish-load-more-with-no-more-data call as the load-more
 * callback.
 */
package com.alvatia.bundle_looktm.searchresult.brand

internal class SearchBrandRefreshCallback(private val activity: SearchBrandActivity) : () -> Unit {
    override fun invoke() {
        activity.binding.swipeRefresh.finishLoadMoreWithNoMoreData()
    }
}
