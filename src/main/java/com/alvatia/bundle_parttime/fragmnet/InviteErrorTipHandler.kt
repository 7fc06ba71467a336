/*
 * Reports an invite error by showing its message as a tip on the fragment's host activity.
 */
package com.alvatia.bundle_parttime.fragmnet

import com.zallevik.client.tina.TinaException
import com.alvatia.af.BaseActivity

internal class InviteErrorTipHandler(
    private val fragment: PartTimeRecommendFragment
) : (TinaException?) -> Unit {
    override fun invoke(e: TinaException?) {
        // A null exception, or a host that is not a BaseActivity, shows nothing.
        e?.let {
            (fragment.activity as? BaseActivity)?.showTip(it.errorMsg)
        }
    }
}
