/*
 * Adapts the response of a demand-open request to a boolean lambda; both the response body and the
 * exception are discarded.
 */
package com.alvatia.publish_demand.v8

import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.alvatia.bundle_demand_manager.model.response.DemandOpenResponse

/**
 * Reports true on success and false on failure.
 */
class PublishDemandHActivityToPublicDemand3(private val callback: (success: Boolean)->Unit) : TinaSingleCallBack<DemandOpenResponse> {
    override fun onSuccess(response: DemandOpenResponse?) {
        callback.invoke(true)
    }

    /**
     * The error message is not forwarded, so callers learn only that the request failed.
     */
    override fun onFail(exception: TinaException) {
        callback.invoke(false)
    }

}
