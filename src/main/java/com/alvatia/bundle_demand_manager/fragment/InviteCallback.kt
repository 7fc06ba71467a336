/*
 * Turns the invite dialog's callback into a refresh request by setting the detail view model's
 * doRefresh flag to true.
 */
package com.alvatia.bundle_demand_manager.fragment

import com.alvatia.bundle_demand_manager.dialog.UseInviteDialog

internal class InviteCallback(
    private val fragment: RecommendFragment
) : UseInviteDialog.InviteCallBack {

    override fun onInvite() {
        fragment.detailVM.doRefresh.value = true
    }

}
