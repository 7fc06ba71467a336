/*
 * After a save, opens the demand's detail page and closes the activity. A non-empty
 * demandDetailH5Url is opened in the web bundle, with the text demandId replaced by the actual id.
 * Otherwise a router link is chosen by publish type, and type 2 selects the
 * parttimejobrequirementsdetail route. Both routes pass from=2. Finally it finishes the activity
 * and posts the PublishDemandCoverActivityFinish event.
 */
package com.alvatia.publish_demand.v6

import android.os.Bundle
import android.text.TextUtils
import com.github.mzule.activityrouter.router.Routers
import com.telnoren.platform.container.ZbjContainer
import com.alvatia.bundle_public.model.SaveOrEditDemandResponse
import org.greenrobot.eventbus.EventBus

class SaveNavigationCallback(private val activity: ReplenishDemandV6Activity) :
    (SaveOrEditDemandResponse) -> Unit {
    override fun invoke(it: SaveOrEditDemandResponse) {
        if (!TextUtils.isEmpty(activity.demandDetailH5Url)) {
            ZbjContainer.getInstance().goBundle(
                activity, "web",
                Bundle().apply {
                    putString(
                        "url",
                        activity.demandDetailH5Url!!.replace("demandId", "${activity.submitData.demandId}")
                    )
                }
            )
        } else {
            //是否淘工作
            val partTimeJob = activity.submitData.body?.tradeCoreData?.publishType?.equals(2) ?: false
            if (partTimeJob) {
                Routers.open(
                    activity,
                    "zbj://telnoren.com/me/parttimejobrequirementsdetail?demandId=${activity.submitData.demandId}&from=2"
                )
            } else {
                Routers.open(
                    activity,
                    "zbj://telnoren.com/me/requirementsdetail?demandId=${activity.submitData.demandId}&from=2"
                )
            }
        }
        activity.finish()
        EventBus.getDefault().post("PublishDemandCoverActivityFinish")
    }
}
