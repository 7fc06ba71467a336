/*
 * Loading step for Empty12 that shows the host BaseActivity's loading indicator, or does nothing
 * if there is no such activity.
 */
package com.alvatia.bundle_demand_manager.fragment

import com.alvatia.af.BaseActivity

/**
 * Empty12加载状态展示
 */
class InviteShowEmpty12Loading(private val fragment: InviteFragment) : () -> Unit {
    override fun invoke() {
        (fragment.activity as? BaseActivity)?.showLoading()
    }
}
