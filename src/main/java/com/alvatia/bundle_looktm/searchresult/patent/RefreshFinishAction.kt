/*
 * When invoked, ends the swipe layout's load-more and marks that there is no more data.
 */
package com.alvatia.bundle_looktm.searchresult.patent

class RefreshFinishAction(private val activity: SearchPatentActivity) : () -> Unit {
    override fun invoke() {
        activity.binding.swipeRefresh.finishLoadMoreWithNoMoreData()
    }
}
