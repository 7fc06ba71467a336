/*
 * Handles the result of a save request made from ReplenishDemandV6Activity. On success it shows a
 * short toast. On either outcome it reports the result through the given callback, opens a router
 * URL built from the activity's submitData, and finishes the activity.
 */
package com.alvatia.publish_demand.v6

import android.content.Context

import com.github.mzule.activityrouter.router.Routers
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.alvatia.bundle_demand_manager.model.response.DemandOpenResponse

internal class ReplenishDemandV6ActivityToPublicDemandCallback(private val callback: (Boolean) -> Unit,
                                                               private val activity: ReplenishDemandV6Activity) : TinaSingleCallBack<DemandOpenResponse> {
    override fun onSuccess(response: DemandOpenResponse?) {
        ToastUtil.toastShortMessage("保存成功")
        callback.invoke(true)
        // The safe calls can yield null, and Kotlin string concatenation writes a null as the text
        // "null". A missing body, tradeCoreData or editReqDTO therefore produces literal "null"
        // query values rather than an exception.
        Routers.open(activity as Context, "zbj://telnoren.com/pubmid?demandId=" + activity.submitData.demandId + "&publishType=" + activity.submitData.body?.tradeCoreData?.publishType + "&sellerId=" + activity.submitData.body?.tradeCoreData?.editReqDTO?.sellerId + "&flag=true")
        activity.finish()
    }

    override fun onFail(exception: TinaException) {
        // Failure reports false and shows no toast. It still opens the same route and closes the
        // activity, so the user leaves this screen either way.
        callback.invoke(false)
        Routers.open(activity as Context, "zbj://telnoren.com/pubmid?demandId=" + activity.submitData.demandId + "&publishType=" + activity.submitData.body?.tradeCoreData?.publishType + "&sellerId=" + activity.submitData.body?.tradeCoreData?.editReqDTO?.sellerId + "&flag=true")

        activity.finish()
    }
}
