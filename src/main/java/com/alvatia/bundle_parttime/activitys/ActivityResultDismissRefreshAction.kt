/*
 * Callback that flags the detail view model for refresh and closes the activity's progress dialog,
 * if it has one.
 */
package com.alvatia.bundle_parttime.activitys

internal class ActivityResultDismissRefreshAction(
        private val activity: PartTimeJobDemandsDetailActivity
) : () -> Unit {
    override fun invoke() {
        activity.rmsDetailVM.doRefresh.value = true
        activity.progressDialog?.dismissDialog()
    }
}
