package com.alvatia.publish_demand.v8

import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.alvatia.bundle_demand_manager.model.response.DemandOpenResponse

/**
 * Reports true on both success and failure, so the callback cannot tell them apart.
 */
class PublishDemandHActivityToPublicDemand3(private val callback: (success: Boolean)->Unit) : TinaSingleCallBack<DemandOpenResponse> {
    override fun onSuccess(response: DemandOpenResponse?) {
        callback.invoke(true)
    }

    override fun onFail(exception: TinaException) {
        callback.invoke(true)
    }

}
