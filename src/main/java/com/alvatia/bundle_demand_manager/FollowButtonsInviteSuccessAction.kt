/*
 * After a successful invite, asks the detail view model to refresh and shows a fixed tip.
 */
package com.alvatia.bundle_demand_manager

internal class FollowButtonsInviteSuccessAction(
        private val activity: DemandsDetailActivity,
) : Function0<Unit> {
    override fun invoke() {
        activity.rmsDetailVM.doRefresh.value = true
        activity.showTip("邀请成功")
    }
}
