/*
 * Tells the swipe-refresh layout that loading more has finished and that there is no further data.
 */
package com.alvatia.bundle_looktm.searchresult.brand

internal class SearchBrandLoadMoreCallback(private val activity: SearchBrandActivity) : () -> Unit {
    override fun invoke() {
        activity.binding.swipeRefresh.finishLoadMoreWithNoMoreData()
    }
}
