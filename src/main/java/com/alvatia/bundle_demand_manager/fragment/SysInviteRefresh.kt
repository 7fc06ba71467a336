/*
 * Callback that asks the detail view model to refresh by setting doRefresh to true.
 */
package com.alvatia.bundle_demand_manager.fragment

internal class SysInviteRefresh(
    private val fragment: RecommendFragment
) : () -> Unit {
    override fun invoke() {
        fragment.detailVM.doRefresh.value = true
    }
}
