/*
 * Error callback that shows the exception's message as a tip on the fragment's activity, except
 * for codes 502, 503 and 504.
 */
package com.alvatia.bundle_demand_manager.fragment

import com.zallevik.client.tina.TinaException
import com.alvatia.af.BaseActivity

internal class SysInviteErrorTip(
    private val fragment: RecommendFragment
) : (TinaException) -> Unit {
    /**
     * No tip appears when the activity is null or not a BaseActivity, because the safe cast then
     * yields null.
     */
    override fun invoke(err: TinaException) {
        // Gateway errors (502-504) show no tip
        if (err.code != 502 && err.code != 503 && err.code != 504) {
            (fragment.activity as? BaseActivity)?.showTip(err.errorMsg)
        }
    }
}
