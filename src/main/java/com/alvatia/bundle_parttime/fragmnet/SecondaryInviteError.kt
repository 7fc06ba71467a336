/*
 * Handles a failed secondary invite by hiding the top activity's loading indicator and showing the
 * error message as a tip.
 */
package com.alvatia.bundle_parttime.fragmnet

import com.zallevik.client.tina.TinaException
import com.telnoren.platform.container.ZbjContainer
import com.alvatia.af.BaseActivity

internal object SecondaryInviteError : (TinaException) -> Unit {
    override fun invoke(err: TinaException) {
        (ZbjContainer.getInstance().topActivity as? BaseActivity)?.hideLoading()
        // Codes 502, 503 and 504 skip the tip, but loading is still hidden.
        if (err.code != 502 && err.code != 503 && err.code != 504){
            (ZbjContainer.getInstance().topActivity as? BaseActivity)?.showTip(err.errorMsg)
        }
    }
}
