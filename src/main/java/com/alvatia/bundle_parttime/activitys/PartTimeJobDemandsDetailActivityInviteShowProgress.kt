/*
 * Shows the detail activity's progress dialog, if one exists, when an invite request starts.
 */
package com.alvatia.bundle_parttime.activitys

internal class PartTimeJobDemandsDetailActivityInviteShowProgress(private val activity: PartTimeJobDemandsDetailActivity) :
    Function0<Unit> {
    override fun invoke() {
        //showdialog
        activity.progressDialog?.showDialog()
    }
}
