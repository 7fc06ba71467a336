/*
 * Success callback that shows a toast notice, flags the view model for refresh, closes any
 * progress dialog and sets firstDemandOpen to true.
 */
package com.alvatia.bundle_parttime.activitys

import com.telnoren.toolkit.ZbjToast

internal class ShowPartTopPublicSuccessAction(private val activity: PartTimeJobDemandsDetailActivity) : () -> Unit {
    override fun invoke() {
        ZbjToast.show(activity, "任务公开")
        activity.rmsDetailVM.doRefresh.value = true
        activity.progressDialog?.dismissDialog()
        activity.rmsDetailVM.firstDemandOpen = true
    }
}
