/*
 * After a draft save succeeds, opens the pubmid route and finishes the activity. The route's query
 * carries the activity's demand ID, publish type, seller ID and flag=true. On failure it only
 * shows the error message in a toast.
 */
package com.alvatia.bundle_public.newprocess

import com.github.mzule.activityrouter.router.Routers
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.alvatia.bundle_demand_manager.model.response.DemandInviteSPResponse
import com.telnoren.toolkit.ZbjToast

class SaveDraftCallback(private val activity: NewPublicActivity): TinaSingleCallBack<DemandInviteSPResponse> {

    override fun onSuccess(response: DemandInviteSPResponse?) {
        // Each value is concatenated as-is, so a null body field appears as the text null in the
        // route.
        Routers.open(activity, "zbj://telnoren.com/pubmid?demandId=" + activity.submitData.demandId + "&publishType=" + activity.submitData.body?.tradeCoreData?.publishType + "&sellerId=" + activity.submitData.body?.tradeCoreData?.editReqDTO?.sellerId + "&flag=" + true)
        activity.finish()
    }

    override fun onFail(exception: TinaException) {
        ZbjToast.show(activity, exception.errorMsg)
    }
}
