/*
 * Shows a not-interested failure message as a tip when the host is a BaseActivity.
 */
package com.alvatia.bundle_parttime.fragmnet

import com.alvatia.af.BaseActivity

internal class NotInterestErrorHandler(
    private val fragment: PartTimeRecommendFragment
) : (String) -> Unit {
    override fun invoke(it: String) {
        (fragment.activity as? BaseActivity)?.showTip(it)
    }
}
