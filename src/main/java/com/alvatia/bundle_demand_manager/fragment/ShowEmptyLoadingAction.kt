package com.alvatia.bundle_demand_manager.fragment

import com.alvatia.af.BaseActivity

/** Shows the loading view of the hosting activity. */
internal class ShowEmptyLoadingAction(
    private val fragment: InviteFragment
) : () -> Unit {
    /**
     * Nothing happens when the host is not a BaseActivity or the fragment is detached.
     */
    override fun invoke() {
        (fragment.activity as? BaseActivity)?.showLoading()
    }
}
