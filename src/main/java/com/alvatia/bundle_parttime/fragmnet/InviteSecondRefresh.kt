/*
 * Only sets doRefresh to true and does not touch firstEnter.
 */
package com.alvatia.bundle_parttime.fragmnet

class InviteSecondRefresh(
    private val fragment: PartTimeInviteFragment
) : () -> Unit {
    override fun invoke() {
        fragment.detailVM.doRefresh.value = true
    }
}
