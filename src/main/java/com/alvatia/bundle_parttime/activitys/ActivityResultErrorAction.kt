/*
 * Error callback that closes the activity's progress dialog, if present, and shows the exception's
 * error message as a tip.
 */
package com.alvatia.bundle_parttime.activitys

import com.zallevik.client.tina.TinaException

internal class ActivityResultErrorAction(
        private val activity: PartTimeJobDemandsDetailActivity
) : (TinaException) -> Unit {
    override fun invoke(err: TinaException) {
        activity.progressDialog?.dismissDialog()
        activity.showTip(err.errorMsg)
    }
}
