/*
 * Direct-invite success callback: flags the detail view model to refresh, hides the progress
 * dialog, then shows a success tip.
 */
package com.alvatia.bundle_parttime.activitys

internal class PartTimeJobDemandsDetailActivityDirectInviteSuccess(private val activity: PartTimeJobDemandsDetailActivity) :
    Function0<Unit> {
    override fun invoke() {
        activity.rmsDetailVM.doRefresh.value = true
        activity.progressDialog?.dismissDialog()
        activity.showTip("邀请成功")
    }

}
