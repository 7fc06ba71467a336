/*
 * Shows the loading indicator on the top activity, doing nothing when it is not a BaseActivity.
 */
package com.alvatia.bundle_parttime.fragmnet

import com.telnoren.platform.container.ZbjContainer
import com.alvatia.af.BaseActivity

internal object SecondaryInviteShowLoading : () -> Unit {
    override fun invoke() {
        (ZbjContainer.getInstance().topActivity as? BaseActivity)?.showLoading()
    }
}
