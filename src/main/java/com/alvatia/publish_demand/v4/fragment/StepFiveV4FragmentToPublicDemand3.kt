/*
 * Handles the result of a request that returns DemandOpenResponse for StepFiveV4Fragment. Both
 * outcomes report through callback, true or false, then open the "publish_demand_finish_guide"
 * bundle with the demand id and publish mode and finish the host activity, if the fragment still
 * has one.
 */
package com.alvatia.publish_demand.v4.fragment

import android.os.Bundle
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.platform.container.ZbjContainer
import com.alvatia.bundle_demand_manager.model.response.DemandOpenResponse
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus

class StepFiveV4FragmentToPublicDemand3(
    val callback: (Boolean) -> Unit,
    val fragment: StepFiveV4Fragment,
    val demandId: Ref.ObjectRef<Long>
) : TinaSingleCallBack<DemandOpenResponse> {

    override fun onSuccess(result: DemandOpenResponse) {
        // Only the success path shows this toast and posts the event below.
        ToastUtil.toastShortMessage("保存成功")
        callback.invoke(true)
        val activity = fragment.activity
        if (activity != null) {
            ZbjContainer.getInstance().goBundle(
                activity, "publish_demand_finish_guide",
                Bundle().apply {
                    // demandId is a shared Ref, so its element is read when the response arrives;
                    // a null element, submitBaseDto or publishMode is written as the text "null".
                    putString("demandId", "${demandId.element}")
                    putString("publishMode", "${fragment.submitBaseDto?.publishMode}")
                }
            )
            activity.finish()
        }
        // Posted even when the fragment has no activity.
        EventBus.getDefault().post("PublishDemandCoverActivityFinish")
    }

    override fun onFail(exception: TinaException) {
        callback.invoke(false)
        // With no activity attached, the guide is not opened.
        val activity = fragment.activity ?: return
        ZbjContainer.getInstance().goBundle(
            activity, "publish_demand_finish_guide",
            Bundle().apply {
                putString("demandId", "${demandId.element}")
                putString("publishMode", "${fragment.submitBaseDto?.publishMode}")
            }
        )
        activity.finish()
    }
}
