package com.alvatia.bundle_demand_manager.fragment

/** Triggers a refresh of the demand detail. */
internal class InviteRetryRefreshAction(
    private val fragment: InviteFragment
) : () -> Unit {
    override fun invoke() {
        // Unlike InviteRefreshAction, this leaves firstEnter unchanged and only requests the
        // refresh.
        fragment.detailVM.doRefresh.value = true
    }
}
