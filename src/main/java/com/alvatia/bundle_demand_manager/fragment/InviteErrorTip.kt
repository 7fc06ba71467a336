/*
 * Shows a non-null error's errorMsg as a tip, only when the fragment's activity is a BaseActivity.
 */
package com.alvatia.bundle_demand_manager.fragment

import com.zallevik.client.tina.TinaException
import com.alvatia.af.BaseActivity

class InviteErrorTip(private val fragment: RecommendFragment) :
    ((TinaException?) -> Unit) {
    override fun invoke(e: TinaException?) {
        e?.let {
            (fragment.activity as? BaseActivity)?.showTip(it.errorMsg)
        }
    }
}
