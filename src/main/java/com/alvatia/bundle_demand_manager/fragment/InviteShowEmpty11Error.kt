/*
 * Handles a failed Empty11 request by hiding the host activity's loading indicator and then
 * showing the error message as a tip.
 */
package com.alvatia.bundle_demand_manager.fragment

import com.zallevik.client.tina.TinaException
import com.alvatia.af.BaseActivity

/**
 * Empty11失败状态展示
 */
class InviteShowEmpty11Error(private val fragment: InviteFragment) : (TinaException) -> Unit {
    override fun invoke(err: TinaException) {
        (fragment.activity as? BaseActivity)?.hideLoading()
        // Codes 502, 503 and 504 show nothing, and every other code shows errorMsg.
        if (err.code == 502 || err.code == 503 || err.code == 504) {
            //网络异常不提示
        } else {
            (fragment.activity as? BaseActivity)?.showTip(err.errorMsg)
        }
    }
}
