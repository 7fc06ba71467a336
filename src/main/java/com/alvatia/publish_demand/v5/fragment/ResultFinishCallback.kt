/*
 * Ignores its string argument, finishes the host activity and posts
 * PublishDemandCoverActivityFinish on the default EventBus.
 */
package com.alvatia.publish_demand.v5.fragment

import org.greenrobot.eventbus.EventBus

class ResultFinishCallback(private val outer: StepFourV5Fragment) : (String) -> Unit {

    override operator fun invoke(it: String) {
        outer.requireActivity().finish()
        EventBus.getDefault().post("PublishDemandCoverActivityFinish")
    }
}
