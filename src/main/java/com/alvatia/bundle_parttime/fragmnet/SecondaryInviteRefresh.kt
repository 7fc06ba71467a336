/*
 * Reloads the fragment's data via initData, then hides the loading indicator if the top activity
 * is a BaseActivity.
 */
package com.alvatia.bundle_parttime.fragmnet

import com.telnoren.platform.container.ZbjContainer
import com.alvatia.af.BaseActivity

internal class SecondaryInviteRefresh(private val fragment: PartTimeRecommendFragment) : () -> Unit {
    override fun invoke() {
        fragment.initData()
        (ZbjContainer.getInstance().topActivity as? BaseActivity)?.hideLoading()
    }
}
