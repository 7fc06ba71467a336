/*
 * Handles the result of a save request made for a NewReplenishDemandV6Activity. It reports the
 * outcome through a Boolean callback, opens a follow-up page and finishes the activity. demandId
 * is a Ref holder, so the id used is whatever it holds when the response arrives.
 */
package com.alvatia.publish_demand.v6

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import com.github.mzule.activityrouter.router.Routers
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.platform.container.ZbjContainer
import com.alvatia.bundle_demand_manager.model.response.DemandOpenResponse
import kotlin.jvm.internal.Ref

/**
 * callback gets true on success and false on failure, and is invoked before any navigation.
 */
class PublicDemandCallback(val  callback:(Boolean)->Unit,val  activity:NewReplenishDemandV6Activity,val demandId:Ref.ObjectRef<Long>):TinaSingleCallBack<DemandOpenResponse> {
    override fun onSuccess(response: DemandOpenResponse) {
        ToastUtil.toastShortMessage("保存成功")
        callback(true)
        if (!TextUtils.isEmpty(activity.demandDetailH5Url)) {
            val bundle = Bundle()
            // Replaces every occurrence of the literal text "demandId" in the URL, so
            // "…?id=demandId" with id 42 becomes "…?id=42".
            bundle.putString("url", activity.demandDetailH5Url!!.replace("demandId", demandId.element.toString()))
            ZbjContainer.getInstance().goBundle(activity as Context, "web", bundle)
        }else{
            // Without an H5 URL, opens a route built from submitData; any null nested field
            // appears in the string as the text "null".
            Routers.open(activity as Context,
                    "zbj://telnoren.com/pubmid?demandId=" + activity.submitData.demandId + "&publishType=" + activity.submitData.body?.tradeCoreData?.publishType + "&sellerId=" + activity.submitData.body?.tradeCoreData?.editReqDTO?.sellerId + "&flag=true")
        }
        activity.finish()
    }

    override fun onFail(exception: TinaException) {
        callback(false)
        // On failure the H5 page still opens when a URL exists, but there is no route fallback.
        if (!TextUtils.isEmpty(activity.demandDetailH5Url)) {
            val bundle = Bundle()
            bundle.putString("url", activity.demandDetailH5Url!!.replace("demandId", demandId.element.toString()))
            ZbjContainer.getInstance().goBundle(activity as Context, "web", bundle)
        }
        ToastUtil.toastShortMessage(exception.errorMsg)
        // The activity is finished on both success and failure.
        activity.finish()
    }
}
