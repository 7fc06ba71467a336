/*
 * Requests a refresh through doRefresh but leaves firstEnter unchanged.
 */
package com.alvatia.bundle_parttime.fragmnet

class ContactSecondRefresh(
    private val fragment: PartTimeInviteFragment
) : () -> Unit {
    override fun invoke() {
        fragment.detailVM.doRefresh.value = true
    }
}
