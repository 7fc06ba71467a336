/*
 * Retry callback that requests a detail refresh without changing firstEnter, then hides the
 * loading indicator.
 */
package com.alvatia.bundle_parttime.fragmnet

import com.alvatia.af.BaseActivity

internal class RetryRefreshAction(private val fragment: PartTimeInviteFragment) : () -> Unit {
    override fun invoke() {
        fragment.detailVM.doRefresh.value = true
        (fragment.activity as? BaseActivity)?.hideLoading()
    }
}
