/*
 * Ends the pull-to-refresh spinner on the smart layout, then has the view model run
 * checkDemandpay; holds no state.
 */
package com.alvatia.bundle_demand_manager

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.telnoren.lite.R

internal class RefreshAndCheckPayAction(private val activity: DemandsDetailActivity) : () -> Unit {
    override fun invoke() {
        activity.findViewById<SmartRefreshLayout>(R.id.smart_layout).finishRefresh()
        activity.rmsDetailVM.checkDemandpay()
    }
}
