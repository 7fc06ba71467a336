/*
 * Invite failure callback: hides the progress dialog, then shows the non-null exception's error
 * message as a tip.
 */
package com.alvatia.bundle_parttime.activitys

import com.zallevik.client.tina.TinaException

internal class PartTimeJobDemandsDetailActivityInviteFailure(private val activity: PartTimeJobDemandsDetailActivity) :
    Function1<TinaException, Unit> {
    override fun invoke(err: TinaException) {
        activity.progressDialog?.dismissDialog()
        activity.showTip(err.errorMsg)
    }

}
