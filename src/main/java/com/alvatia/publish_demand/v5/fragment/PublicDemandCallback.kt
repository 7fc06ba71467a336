/*
 * Handles the reply to a demand-open request made from a StepFourV5Fragment. On success or failure
 * it reports the outcome through the Boolean lambda, opens the same pubmid route built from the
 * fragment's submitData, and then finishes the host activity. Only success shows a toast.
 */
package com.alvatia.publish_demand.v5.fragment

import android.content.Context
import com.github.mzule.activityrouter.router.Routers
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.alvatia.bundle_demand_manager.model.response.DemandOpenResponse
import com.alvatia.bundle_public.model.PublishReqDTOX

/**
 * The fragment must still be attached when a reply arrives, since requireContext and
 * requireActivity throw otherwise.
 */
class PublicDemandCallback(
    private val callback: (Boolean) -> Unit,
    private val fragment: StepFourV5Fragment
) : TinaSingleCallBack<DemandOpenResponse> {
    override fun onSuccess(response: DemandOpenResponse?) {
        ToastUtil.toastShortMessage("保存成功")
        callback.invoke(true)
        val context: Context = fragment.requireContext()
        val submitData: PublishReqDTOX? = fragment.submitData
        // Each query value is read through safe calls, so a null submitData or nested field is put
        // into the URI as the text "null".
        Routers.open(
            context,
            "demo://market.example/pubmid?demandId=${submitData?.demandId}&publishType=${fragment.submitData?.body?.tradeCoreData?.publishType}&sellerId=${fragment.submitData?.body?.tradeCoreData?.editReqDTO?.sellerId}&flag=true"
        )
        fragment.requireActivity().finish()
    }

    /**
     * Failure passes false and skips the toast, but otherwise routes and finishes exactly as
     * success does.
     */
    override fun onFail(exception: TinaException) {
        callback.invoke(false)
        val context: Context = fragment.requireContext()
        val submitData: PublishReqDTOX? = fragment.submitData
        Routers.open(
            context,
            "demo://market.example/pubmid?demandId=${submitData?.demandId}&publishType=${fragment.submitData?.body?.tradeCoreData?.publishType}&sellerId=${fragment.submitData?.body?.tradeCoreData?.editReqDTO?.sellerId}&flag=true"
        )
        fragment.requireActivity().finish()
    }

}
