package com.alvatia.bundle_demand_manager.fragment

import com.alvatia.af.BaseActivity

/**
 * Runs as the demand is being made public: tells the user it is public.
 */
class OpenDemandSuccess(private val fragment: IntentionFragment) : () -> Unit {
    override fun invoke() {
        (fragment.activity as? BaseActivity)?.showTip("公开成功")
    }
}
