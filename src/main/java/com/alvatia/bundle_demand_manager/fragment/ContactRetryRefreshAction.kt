package com.alvatia.bundle_demand_manager.fragment

/** Triggers a refresh of the demand detail. */
internal class ContactRetryRefreshAction(
    private val fragment: InviteFragment
) : () -> Unit {
    override fun invoke() {
        // Unlike ContactRefreshAction, this leaves firstEnter unchanged and only requests the
        // refresh.
        fragment.detailVM.doRefresh.value = true
    }
}
