/*
 * Shows an invite failure's message on the host activity without navigating anywhere, and shows
 * nothing for codes 502, 503 and 504.
 */
package com.alvatia.bundle_parttime.fragmnet

import com.zallevik.client.tina.TinaException
import com.alvatia.af.BaseActivity

internal class InviteFailureTipHandler(
    private val fragment: PartTimeRecommendFragment
) : (TinaException) -> Unit {
    override fun invoke(err: TinaException) {
        if (err.code == 502 || err.code == 503 || err.code == 504) {
            //网络错误，无状态码，不提示msg
        } else {
            (fragment.activity as? BaseActivity)?.showTip(err.errorMsg)
        }
    }
}
