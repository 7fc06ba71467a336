/*
 * No-argument callback that shows the activity's progress dialog when one exists.
 */
package com.alvatia.bundle_parttime.activitys

internal class ActivityResultShowProgressAction(
        private val activity: PartTimeJobDemandsDetailActivity
) : () -> Unit {
    override fun invoke() {
        activity.progressDialog?.showDialog()
    }
}
