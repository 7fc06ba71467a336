/*
 * Same behavior as the other show-progress callback: displays the progress dialog, if present,
 * before a direct invite.
 */
package com.alvatia.bundle_parttime.activitys

internal class PartTimeJobDemandsDetailActivityDirectInviteShowProgressB(private val activity: PartTimeJobDemandsDetailActivity) :
    Function0<Unit> {
    override fun invoke() {
        activity.progressDialog?.showDialog()
    }
}
