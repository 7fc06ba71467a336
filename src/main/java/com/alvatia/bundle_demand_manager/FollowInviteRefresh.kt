/*
 * Triggers a detail reload and sets the view model's firstDemandOpen flag to true.
 */
package com.alvatia.bundle_demand_manager

class FollowInviteRefresh(val activity: DemandsDetailActivity):()->Unit {
    override fun invoke() {
        //刷新需求详情
        activity.rmsDetailVM.doRefresh.value =true
        activity.rmsDetailVM.firstDemandOpen = true
    }

}
