/*
 * On a request error, hides the activity's loading indicator, then may show the error message as a
 * tip.
 */
package com.alvatia.bundle_demand_manager.fragment

import com.zallevik.client.tina.TinaException
import com.alvatia.af.BaseActivity

internal class EmptyErrorAction4(private val fragment: IntentionFragment) :
    (TinaException) -> Unit {
    override fun invoke(err: TinaException) {
        ((fragment.activity as? BaseActivity))?.hideLoading()
        // Only codes other than 502, 503 and 504 reach showTip.
        if (err.code != 502 && err.code != 503 && err.code != 504) {
            (fragment.activity as? BaseActivity)?.showTip(err.errorMsg)
        }
    }
}
