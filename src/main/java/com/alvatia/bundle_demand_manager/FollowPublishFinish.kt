/*
 * Ends the detail screen by calling the activity's finishCompose when invoked.
 */
package com.alvatia.bundle_demand_manager

class FollowPublishFinish(val activity: DemandsDetailActivity):()->Unit {
    override fun invoke() {
        activity.finishCompose()
    }

}
