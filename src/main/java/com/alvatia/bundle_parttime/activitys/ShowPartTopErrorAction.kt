/*
 * Error callback that closes any progress dialog and shows the exception's message to the user as
 * a tip.
 */
package com.alvatia.bundle_parttime.activitys

import com.zallevik.client.tina.TinaException

internal class ShowPartTopErrorAction(private val activity: PartTimeJobDemandsDetailActivity) : (TinaException) -> Unit {
    override fun invoke(err: TinaException) {
        activity.progressDialog?.dismissDialog()
        activity.showTip(err.errorMsg)
    }
}
