/*
 * Retry callback that sets firstEnter before requesting a detail refresh, then hides the
 * activity's loading indicator.
 */
package com.alvatia.bundle_parttime.fragmnet

import com.alvatia.af.BaseActivity

internal class EmptyRetryAction(private val fragment: PartTimeInviteFragment) : () -> Unit {
    override fun invoke() {
        fragment.detailVM.firstEnter = true
        fragment.detailVM.doRefresh.value = true
        (fragment.activity as? BaseActivity)?.hideLoading()
    }
}
