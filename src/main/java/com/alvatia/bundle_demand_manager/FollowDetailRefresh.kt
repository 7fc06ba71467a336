/*
 * Asks the detail view model to reload by setting doRefresh to true.
 */
package com.alvatia.bundle_demand_manager

class FollowDetailRefresh(val activity: DemandsDetailActivity):()->Unit {
    override fun invoke() {
        //刷新需求
        activity.rmsDetailVM.doRefresh.value=true
    }

}
