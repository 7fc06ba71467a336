/*
 * Codes 502, 503 and 504 return at once; other codes show the exception message as a tip, but only
 * when the host is a BaseActivity.
 */
package com.alvatia.bundle_demand_manager.fragment

import com.zallevik.client.tina.TinaException
import com.alvatia.af.BaseActivity

/** Shows the error message; gateway errors are ignored. */
internal class ContactRetryErrorHandler(
    private val fragment: InviteFragment
) : (TinaException) -> Unit {
    override fun invoke(err: TinaException) {
        when (err.code) {
            502, 503, 504 -> return
            else -> (fragment.activity as? BaseActivity)?.showTip(err.errorMsg)
        }
    }
}
