package com.alvatia.bundle_demand_manager.fragment

/** Marks the detail as first entered and triggers a refresh. */
internal class ContactRefreshAction(
    private val fragment: InviteFragment
) : () -> Unit {
    override fun invoke() {
        // firstEnter is set before doRefresh so the refresh already sees it true.
        fragment.detailVM.firstEnter = true
        fragment.detailVM.doRefresh.value = true
    }
}
