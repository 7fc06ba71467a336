/*
 * Shows the detail activity's progress dialog when a direct invite begins, doing nothing if no
 * dialog exists.
 */
package com.alvatia.bundle_parttime.activitys

internal class PartTimeJobDemandsDetailActivityDirectInviteShowProgress(private val activity: PartTimeJobDemandsDetailActivity) :
    Function0<Unit> {
    override fun invoke() {
        activity.progressDialog?.showDialog()
    }
}
