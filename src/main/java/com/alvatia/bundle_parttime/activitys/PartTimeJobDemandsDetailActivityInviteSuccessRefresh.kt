/*
 * Invite success callback that sets the view model's refresh flag and dismisses the progress
 * dialog; unlike the direct-invite success callback, it shows no tip.
 */
package com.alvatia.bundle_parttime.activitys

internal class PartTimeJobDemandsDetailActivityInviteSuccessRefresh(private val activity: PartTimeJobDemandsDetailActivity) :
    Function0<Unit> {
    override fun invoke() {
        //抛出刷新页面
        activity.rmsDetailVM.doRefresh.value = true
        activity.progressDialog?.dismissDialog()
    }

}
