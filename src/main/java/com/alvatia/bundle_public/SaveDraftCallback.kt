package com.alvatia.bundle_public

import com.github.mzule.activityrouter.router.Routers
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.alvatia.bundle_demand_manager.model.response.DemandInviteSPResponse
import com.telnoren.toolkit.ZbjToast

/**
 * On success it routes to pubmid with demandId, publishType and sellerId, then closes. A null
 * field appears as "null" in the query. A failure shows its message.
 */
class SaveDraftCallback(private val activity: PublicActivity) : TinaSingleCallBack<DemandInviteSPResponse> {
    override fun onSuccess(response: DemandInviteSPResponse?) {
        Routers.open(
            activity,
            "zbj://telnoren.com/pubmid?demandId=${activity.submitData.demandId}&publishType=${activity.submitData.body?.tradeCoreData?.publishType}&sellerId=${activity.submitData.body?.tradeCoreData?.editReqDTO?.sellerId}&flag=true"
        )
        activity.finish()
    }

    override fun onFail(exception: TinaException) {
        ZbjToast.show(activity, exception.errorMsg)
    }
}
