/*
 * Closes any progress dialog, then calls the activity's finishCompose.
 */
package com.alvatia.bundle_parttime.activitys

internal class ShowPartTopFinishAction(private val activity: PartTimeJobDemandsDetailActivity) : () -> Unit {
    override fun invoke() {
        activity.progressDialog?.dismissDialog()
        activity.finishCompose()
    }
}
