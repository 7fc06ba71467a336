/*
 * Retry handler that requests a fresh load from the detail view model, then hides the loading
 * indicator.
 */
package com.alvatia.bundle_demand_manager.fragment

import com.alvatia.af.BaseActivity

internal class EmptyRetryAction3(private val fragment: IntentionFragment) :
    (() -> Unit) {
    override fun invoke() {
        fragment.detailVM.run {
            // Set before doRefresh so anything reacting to it sees firstEnter true.
            firstEnter = true
            fragment.detailVM.doRefresh.value = true
        }
        ((fragment.activity as? BaseActivity))?.hideLoading()
    }
}
