package com.alvatia.bundle_demand_manager.fragment

import com.alvatia.af.BaseActivity

/** Triggers a first-enter refresh and hides the loading view. */
internal class ShowEmptyRetryAction(
    private val fragment: InviteFragment
) : () -> Unit {
    override fun invoke() {
        // firstEnter is set before doRefresh, and loading is hidden after the refresh request.
        fragment.detailVM.firstEnter = true
        fragment.detailVM.doRefresh.value = true
        (fragment.activity as? BaseActivity)?.hideLoading()
    }
}
