/*
 * Shows the hosting activity's loading indicator, and does nothing without a BaseActivity host.
 */
package com.alvatia.bundle_parttime.fragmnet

import com.alvatia.af.BaseActivity

internal class ShowEmptyLoadingAction(private val fragment: PartTimeInviteFragment) : () -> Unit {
    override fun invoke() {
        (fragment.activity as? BaseActivity)?.showLoading()
    }
}
