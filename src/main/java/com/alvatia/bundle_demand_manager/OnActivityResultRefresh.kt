/*
 * Requests a detail reload by setting the view model's doRefresh flag to true.
 */
package com.alvatia.bundle_demand_manager

class OnActivityResultRefresh(val activity: DemandsDetailActivity):()->Unit {
    override fun invoke() {
        //刷新需求
        activity.rmsDetailVM.doRefresh.value =true
    }

}
