/*
 * Shows a tip with the error message when an exception is given; a null exception shows nothing.
 */
package com.alvatia.bundle_demand_manager

import com.zallevik.client.tina.TinaException

internal class FollowButtonsNullableErrorTipHandler(
        private val activity: DemandsDetailActivity,
) : Function1<TinaException?, Unit> {
    override fun invoke(e: TinaException?) {
        e?.let { activity.showTip(it.errorMsg) }
    }
}
