/*
 * Direct-invite failure callback taking a non-null exception: it dismisses the progress dialog,
 * then always shows the error message as a tip.
 */
package com.alvatia.bundle_parttime.activitys

import com.zallevik.client.tina.TinaException

internal class PartTimeJobDemandsDetailActivityDirectInviteFailure(private val activity: PartTimeJobDemandsDetailActivity) : Function1<TinaException, Unit> {
    override fun invoke(err: TinaException) {
        activity.progressDialog?.dismissDialog()
        activity.showTip(err.errorMsg)
    }

}
