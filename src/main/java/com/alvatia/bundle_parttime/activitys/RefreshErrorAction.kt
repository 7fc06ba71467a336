/*
 * Handles a failed load given as a TinaException: stops the refresh indicator, shows the
 * exception's errorMsg as a tip, then switches the screen to its empty state.
 */
package com.alvatia.bundle_parttime.activitys

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.zallevik.client.tina.TinaException
import com.telnoren.lite.R

class RefreshErrorAction(val activity: PartTimeJobDemandsDetailActivity): (TinaException) -> Unit {

    override fun invoke(it: TinaException) {
        activity.findViewById<SmartRefreshLayout>(R.id.smart_layout).finishRefresh()
        activity.showTip(it.errorMsg)
        activity.showEmpty()
    }
}
