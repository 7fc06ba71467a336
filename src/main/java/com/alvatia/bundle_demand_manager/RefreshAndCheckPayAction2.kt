/*
 * Stops the smart layout's refresh indicator and then calls checkDemandpay on the activity's view
 * model, in that order.
 */
package com.alvatia.bundle_demand_manager

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.telnoren.lite.R

internal class RefreshAndCheckPayAction2(private val activity: DemandsDetailActivity) : () -> Unit {
    override fun invoke() {
        activity.findViewById<SmartRefreshLayout>(R.id.smart_layout).finishRefresh()
        activity.rmsDetailVM.checkDemandpay()
    }
}
