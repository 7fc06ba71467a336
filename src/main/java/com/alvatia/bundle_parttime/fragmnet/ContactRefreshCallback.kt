/*
 * Sets the view model's firstEnter to true before setting doRefresh, so anything reacting to the
 * refresh already sees it.
 */
package com.alvatia.bundle_parttime.fragmnet

class ContactRefreshCallback(
    private val fragment: PartTimeInviteFragment
) : () -> Unit {
    override fun invoke() {
        fragment.detailVM.firstEnter = true
        fragment.detailVM.doRefresh.value = true
    }
}
