/*
 * Error callback that always closes any progress dialog first, then decides by the exception's
 * code whether the user sees the message.
 */
package com.alvatia.bundle_parttime.activitys

import com.zallevik.client.tina.TinaException

internal class ShowPartTopPublicErrorAction(private val activity: PartTimeJobDemandsDetailActivity) : (TinaException) -> Unit {
    override fun invoke(err: TinaException) {
        activity.progressDialog?.dismissDialog()
        // Gateway errors (502/503/504) are not shown to the user
        if (err.code != 502 && err.code != 503 && err.code != 504) {
            activity.showTip(err.errorMsg)
        }
    }
}
