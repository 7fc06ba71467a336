/*
 * Sets detailVM.firstEnter to true, then sets detailVM.doRefresh to true.
 */
package com.alvatia.bundle_demand_manager.fragment

class ShowEmptySecondRefresh(private val fragment: RecommendFragment) :
    ((() -> Unit)) {
    override fun invoke() {
        fragment.detailVM.firstEnter = true
        fragment.detailVM.doRefresh.value = true
    }
}
