/*
 * Shows a failed Tina call's error message as a tip on the demand detail screen.
 */
package com.alvatia.bundle_demand_manager

import com.zallevik.client.tina.TinaException

internal class FollowButtonsErrorTipHandler(
        private val activity: DemandsDetailActivity,
) : Function1<TinaException, Unit> {
    override fun invoke(err: TinaException) {
        activity.showTip(err.errorMsg)
    }
}
