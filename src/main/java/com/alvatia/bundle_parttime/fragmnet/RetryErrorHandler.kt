/*
 * Error callback that first hides the loading indicator and then shows the error message as a tip
 * unless the code is 502, 503 or 504, through the fragment's BaseActivity host only.
 */
package com.alvatia.bundle_parttime.fragmnet

import com.zallevik.client.tina.TinaException
import com.alvatia.af.BaseActivity

internal class RetryErrorHandler(private val fragment: PartTimeInviteFragment) :
    (TinaException) -> Unit {
    override fun invoke(err: TinaException) {
        (fragment.activity as? BaseActivity)?.hideLoading()
        // Gateway errors (502/503/504) get no tip
        if (err.code != 502 && err.code != 503 && err.code != 504) {
            (fragment.activity as? BaseActivity)?.showTip(err.errorMsg)
        }
    }
}
