/*
 * Marks the detail view model as a first entry, then asks it to refresh.
 */
package com.alvatia.bundle_demand_manager.fragment

internal class SysContactFirstEnter(
    private val fragment: RecommendFragment
) : () -> Unit {
    override fun invoke() {
        // firstEnter is set before doRefresh so anything reacting to the refresh already sees it.
        fragment.detailVM.firstEnter = true
        fragment.detailVM.doRefresh.value = true
    }
}
