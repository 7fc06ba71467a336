/*
 * Success step for Empty12 that tells the detail view model to refresh and then hides the loading
 * indicator.
 */
package com.alvatia.bundle_demand_manager.fragment

import com.alvatia.af.BaseActivity

/**
 * Empty12成功状态展示
 */
class InviteShowEmpty12Refresh(private val fragment: InviteFragment) : () -> Unit {
    override fun invoke() {
        fragment.detailVM.doRefresh.value = true
        (fragment.activity as? BaseActivity)?.hideLoading()
    }
}
