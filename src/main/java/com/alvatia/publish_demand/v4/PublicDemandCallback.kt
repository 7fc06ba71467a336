/*
 * Adapts a single-result network callback to a Boolean listener: every success reports true, even
 * with a null response, and every failure reports false.
 */
package com.alvatia.publish_demand.v4

import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.alvatia.bundle_demand_manager.model.response.DemandOpenResponse

class PublicDemandCallback(private val callback: (Boolean) -> Unit) :
    TinaSingleCallBack<DemandOpenResponse> {

    override fun onSuccess(response: DemandOpenResponse?) {
        callback(true)
    }

    override fun onFail(exception: TinaException) {
        callback(false)
    }
}
