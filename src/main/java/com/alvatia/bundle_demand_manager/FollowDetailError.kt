/*
 * Shows a failed request's error message as a tip on the detail screen.
 */
package com.alvatia.bundle_demand_manager

import com.zallevik.client.tina.TinaException

class FollowDetailError(val activity: DemandsDetailActivity):(TinaException)->Unit {
    override fun invoke(err: TinaException) {
        activity.showTip(err.errorMsg)
    }

}
