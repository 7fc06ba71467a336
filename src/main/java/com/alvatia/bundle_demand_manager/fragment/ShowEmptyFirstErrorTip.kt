/*
 * Shows an error's errorMsg as a tip unless its code is 502, 503 or 504, and only when the
 * fragment's activity is a BaseActivity.
 */
package com.alvatia.bundle_demand_manager.fragment

import com.zallevik.client.tina.TinaException
import com.alvatia.af.BaseActivity

class ShowEmptyFirstErrorTip(private val fragment: RecommendFragment) :
    ((TinaException) -> Unit) {
    override fun invoke(err: TinaException) {
        if (err.code != 502 && err.code != 503 && err.code != 504) {
            (fragment.activity as? BaseActivity)?.showTip(err.errorMsg)
        }
    }
}
