package com.alvatia.bundle_demand_manager.fragment

import com.zallevik.client.tina.TinaException
import com.alvatia.af.BaseActivity

/**
 * Runs when making the demand public failed: shows the server's message.
 */
class OpenDemandError(private val fragment: IntentionFragment) : (TinaException) -> Unit {
    override fun invoke(exception: TinaException) {
        (fragment.activity as? BaseActivity)?.showTip(exception.errorMsg)
    }
}
