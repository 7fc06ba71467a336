/*
 * Opens the detail of the given order through the view model using its orderId; a null order does
 * nothing.
 */
package com.alvatia.bundle_demand_manager

import com.alvatia.bundle_demand_manager.model.detail.DemandOrderVO

class FollowOrderDetailOpen(val activity: DemandsDetailActivity):(DemandOrderVO?)->Unit {
    override fun invoke(vo: DemandOrderVO?) {
        //订单详情
        vo?.let{
            activity.rmsDetailVM.goOrderDetail(activity,it.orderId)
        }

    }

}
