/*
 * Shows the failed request's error message as a tip on the detail activity.
 */
package com.alvatia.bundle_demand_manager

import com.zallevik.client.tina.TinaException

class OnActivityResultError(val activity: DemandsDetailActivity) :(TinaException)->Unit{
    override fun invoke(err: TinaException) {
        activity.showTip(err.errorMsg)
    }

}
