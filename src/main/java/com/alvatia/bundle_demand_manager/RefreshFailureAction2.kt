/*
 * On a TinaException, finishes the pull-to-refresh, passes the exception's errorMsg to showTip and
 * then calls the activity's showEmpty.
 */
package com.alvatia.bundle_demand_manager

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.zallevik.client.tina.TinaException
import com.telnoren.lite.R

internal class RefreshFailureAction2(private val activity: DemandsDetailActivity) : (TinaException) -> Unit {
    override fun invoke(it: TinaException) {
        activity.findViewById<SmartRefreshLayout>(R.id.smart_layout).finishRefresh()
        activity.showTip(it.errorMsg)
        activity.showEmpty()
    }
}
