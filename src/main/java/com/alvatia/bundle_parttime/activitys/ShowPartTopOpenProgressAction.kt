/*
 * Shows the activity's progress dialog if one exists, otherwise does nothing.
 */
package com.alvatia.bundle_parttime.activitys

internal class ShowPartTopOpenProgressAction(private val activity: PartTimeJobDemandsDetailActivity) : () -> Unit {
    override fun invoke() {
        activity.progressDialog?.showDialog()
    }
}
