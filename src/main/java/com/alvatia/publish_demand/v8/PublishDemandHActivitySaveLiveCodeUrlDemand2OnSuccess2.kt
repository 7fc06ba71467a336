/*
 * Handles the facilitator configuration fetched after a demand is saved. When configuration data
 * exists, it asks the server to open the saved demand and passes the configuration on, so the
 * follow-up callback can build its page URL. The wrapped callback then receives true right after
 * that request is sent.
 */
package com.alvatia.publish_demand.v8

import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.alvatia.bundle_demand_manager.model.request.DemandOpenRequest
import com.alvatia.bundle_public.model.SaveOrEditDemandResponse
import com.alvatia.publish_demand.v4.model.FacilitatorConfigResponse
import kotlin.Unit

class PublishDemandHActivitySaveLiveCodeUrlDemand2OnSuccess2(private val callBack: Function1<Boolean, Unit>,
                                                          private val response:SaveOrEditDemandResponse
        ,private val activity:PublishDemandHActivity
) :  TinaSingleCallBack<FacilitatorConfigResponse>  {
override fun onSuccess(res1: FacilitatorConfigResponse) {
if (res1.data != null) {
Tina.build()
.call(DemandOpenRequest().apply {
demandId = response.data!!.demandId.toString()
})
.callBack(PublishDemandHActivitySaveLiveCodeUrlDemand2OnSuccess2OnSuccess2(res1
, activity))
.request()
}

callBack.invoke(true)
}

/**
 * A failed configuration fetch still reports true, so the caller's flow continues.
 */
override fun onFail(msg: TinaException) {
callBack.invoke(true)
}

}
