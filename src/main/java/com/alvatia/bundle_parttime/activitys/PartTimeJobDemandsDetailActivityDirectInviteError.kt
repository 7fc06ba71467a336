/*
 * Direct-invite error callback: dismisses the progress dialog, then shows the exception's message
 * as a tip only if an exception was passed.
 */
package com.alvatia.bundle_parttime.activitys

import com.zallevik.client.tina.TinaException

internal class PartTimeJobDemandsDetailActivityDirectInviteError(private val activity: PartTimeJobDemandsDetailActivity) : Function1<TinaException?, Unit> {
    override fun invoke(e: TinaException?) {
        activity.progressDialog?.dismissDialog()
        e?.let { activity.showTip(it.errorMsg) }
    }

}
