/*
 * Handles a failed Empty12 request by hiding the loading indicator and then showing the error
 * message as a tip, except for codes 502 to 504.
 */
package com.alvatia.bundle_demand_manager.fragment

import com.zallevik.client.tina.TinaException
import com.alvatia.af.BaseActivity

/**
 * Empty12失败状态展示
 */
class InviteShowEmpty12Error(private val fragment: InviteFragment) : (TinaException) -> Unit {
    override fun invoke(err: TinaException) {
        (fragment.activity as? BaseActivity)?.hideLoading()
        // If the fragment's activity is missing or is not a BaseActivity, neither call runs.
        if (err.code == 502 || err.code == 503 || err.code == 504) {
            //网络异常
        } else {
            (fragment.activity as? BaseActivity)?.showTip(err.errorMsg)
        }
    }
}
