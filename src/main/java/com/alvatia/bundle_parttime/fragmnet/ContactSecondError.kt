/*
 * Shows the exception's message as a tip on the hosting BaseActivity, except for codes 502, 503
 * and 504, which are silently ignored.
 */
package com.alvatia.bundle_parttime.fragmnet

import com.zallevik.client.tina.TinaException
import com.alvatia.af.BaseActivity

class ContactSecondError(
    private val fragment: PartTimeInviteFragment
) : (TinaException) -> Unit {
    override fun invoke(err: TinaException) {
        when (err.code) {
            502, 503, 504 -> {}
            else -> {
                (fragment.activity as? BaseActivity)?.showTip(err.errorMsg)
            }
        }
    }
}
