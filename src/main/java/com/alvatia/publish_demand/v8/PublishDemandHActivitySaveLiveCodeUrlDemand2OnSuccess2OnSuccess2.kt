/*
 * Opens the configured success web page once the demand-open request finishes, whether it
 * succeeded or failed. Both callbacks build the same URL and route it to the "web" bundle.
 */
package com.alvatia.publish_demand.v8

import android.os.Bundle
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.platform.container.ZbjContainer
import com.alvatia.bundle_demand_manager.model.response.DemandOpenResponse
import com.alvatia.publish_demand.v4.model.FacilitatorConfigResponse

class PublishDemandHActivitySaveLiveCodeUrlDemand2OnSuccess2OnSuccess2(private val res1: FacilitatorConfigResponse,
                                                                     private val activity:PublishDemandHActivity) : TinaSingleCallBack<DemandOpenResponse> {
override fun onSuccess(res: DemandOpenResponse?) {
// open the success page, with the demand id filled into the configured url
val liveCodeUrl = res1.data?.successVO?.h5Url?.replace("demandId",activity.submitData?.demandId.toString()) ?: return
ZbjContainer.getInstance().goBundle(activity, "web", Bundle().apply {
putString("url", liveCodeUrl)
})
}
override fun onFail(exception: TinaException?) {
val liveCodeUrl = res1.data?.successVO?.h5Url?.replace("demandId",activity.submitData?.demandId.toString()) ?: return
ZbjContainer.getInstance().goBundle(activity, "web", Bundle().apply {
putString("url", liveCodeUrl)
})

}

}
