/*
 * Shows the given text as a tip when the fragment's activity is a BaseActivity.
 */
package com.alvatia.bundle_demand_manager.fragment

import com.alvatia.af.BaseActivity

class NotInterestTip(private val fragment: RecommendFragment) :
    ((String) -> Unit) {
    override fun invoke(it: String) {
        (fragment.activity as? BaseActivity)?.showTip(it)
    }
}
