/*
 * Ends the pull-to-refresh animation on the detail screen, then asks the view model to check the
 * demand's payment.
 */
package com.alvatia.bundle_parttime.activitys

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.telnoren.lite.R

class RefreshAndCheckPayAction(val activity: PartTimeJobDemandsDetailActivity): () -> Unit {

    override fun invoke() {
        activity.findViewById<SmartRefreshLayout>(R.id.smart_layout).finishRefresh()
        activity.rmsDetailVM.checkDemandpay()
    }
}
