/*
 * Shows an invite failure's message as a tip, except for error codes 502, 503 and 504, which stay
 * silent.
 */
package com.alvatia.bundle_demand_manager

import com.zallevik.client.tina.TinaException

class FollowInviteError(val activity: DemandsDetailActivity):(TinaException)->Unit {
    override fun invoke(err: TinaException) {
        if(err.code!=502&&err.code!=503&&err.code!=504)
            activity.showTip(err.errorMsg)

    }

}
