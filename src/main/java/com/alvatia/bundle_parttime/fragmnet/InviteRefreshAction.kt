/*
 * Asks for a reload by setting the shared detail view model's doRefresh flag to true.
 */
package com.alvatia.bundle_parttime.fragmnet

internal class InviteRefreshAction(
    private val fragment: PartTimeRecommendFragment
) : () -> Unit {
    override fun invoke() {
        fragment.detailVM.doRefresh.value = true
    }
}
