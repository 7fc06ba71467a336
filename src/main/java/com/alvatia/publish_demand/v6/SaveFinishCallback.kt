/*
 * Ignores the string, finishes the activity, then posts the PublishDemandCoverActivityFinish event
 * on the default EventBus.
 */
package com.alvatia.publish_demand.v6

import org.greenrobot.eventbus.EventBus

class SaveFinishCallback(private val activity: ReplenishDemandV6Activity) : (String) -> Unit {
    override fun invoke(it: String) {
        activity.finish()

        EventBus.getDefault().post("PublishDemandCoverActivityFinish")
    }
}
