/*
 * Opens the order detail for the given order through the view model, passing its order id; a null
 * order is ignored.
 */
package com.alvatia.bundle_parttime.activitys

import com.alvatia.bundle_demand_manager.model.detail.DemandOrderVO

internal class PartTimeJobDemandsDetailActivityInviteOpenOrderDetail(private val activity: PartTimeJobDemandsDetailActivity) :
    Function1<DemandOrderVO?, Unit> {
    override fun invoke(vo: DemandOrderVO?) {
        vo?.let { activity.rmsDetailVM.goOrderDetail(activity, it.orderId) }
    }

}
