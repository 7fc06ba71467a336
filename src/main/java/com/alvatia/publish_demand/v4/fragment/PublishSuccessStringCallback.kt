/*
 * Takes a string result, which it ignores, and runs the same navigation as the save-success path:
 * it opens the detail route matching the publish type, finishes the activity and posts the finish
 * event.
 */
package com.alvatia.publish_demand.v4.fragment

import com.github.mzule.activityrouter.router.Routers
import org.greenrobot.eventbus.EventBus

internal class PublishSuccessStringCallback(private val fragment: StepFiveV4Fragment) : (String) -> Unit {
    override fun invoke(p1: String) {
        // Only publish type 2 picks the part-time route.
        val isPartTimeJob = fragment.submitData?.body?.tradeCoreData?.publishType == 2
        if (isPartTimeJob) {
            Routers.open(fragment.context, "zbj://telnoren.com/me/parttimejobrequirementsdetail?demandId=" + fragment.submitData?.demandId+"&from=2")
        } else {
            Routers.open(fragment.context, "zbj://telnoren.com/me/requirementsdetail?demandId=" + fragment.submitData?.demandId+"&from=2")
        }
        fragment.requireActivity().finish()
        EventBus.getDefault().post("PublishDemandCoverActivityFinish")
    }
}
