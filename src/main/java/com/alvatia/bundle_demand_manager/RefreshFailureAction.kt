/*
 * Takes a TinaException: it stops the smart layout's refresh, shows the exception's errorMsg as a
 * tip, then calls the activity's showEmpty.
 */
package com.alvatia.bundle_demand_manager

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.zallevik.client.tina.TinaException
import com.telnoren.lite.R

internal class RefreshFailureAction(private val activity: DemandsDetailActivity) : (TinaException) -> Unit {
    override fun invoke(it: TinaException) {
        activity.findViewById<SmartRefreshLayout>(R.id.smart_layout).finishRefresh()
        activity.showTip(it.errorMsg)
        activity.showEmpty()
    }
}
