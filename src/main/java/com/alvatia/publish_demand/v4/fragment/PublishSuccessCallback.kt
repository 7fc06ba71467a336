/*
 * Finishes a successful save. It shows a short toast and opens a demand detail route, chosen by
 * publish type and carrying the demand id. It then closes the hosting activity and posts a finish
 * event string on the default EventBus.
 */
package com.alvatia.publish_demand.v4.fragment

import com.github.mzule.activityrouter.router.Routers
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.alvatia.bundle_public.model.SaveOrEditDemandResponse
import org.greenrobot.eventbus.EventBus

internal class PublishSuccessCallback(private val fragment: StepFiveV4Fragment) : (SaveOrEditDemandResponse) -> Unit {
    override fun invoke(p1: SaveOrEditDemandResponse) {
        ToastUtil.toastShortMessage("保存成功")

        // Publish type 2 selects the part-time job detail route; any other value or a null chain
        // selects the general one.
        val isPartTimeJob = fragment.submitData?.body?.tradeCoreData?.publishType == 2
        if (isPartTimeJob) {
            Routers.open(fragment.context, "zbj://telnoren.com/me/parttimejobrequirementsdetail?demandId=" + fragment.submitData?.demandId + "&from=2")
        } else {
            Routers.open(fragment.context, "zbj://telnoren.com/me/requirementsdetail?demandId=" + fragment.submitData?.demandId + "&from=2")
        }

        fragment.requireActivity().finish()
        EventBus.getDefault().post("PublishDemandCoverActivityFinish")
    }
}
