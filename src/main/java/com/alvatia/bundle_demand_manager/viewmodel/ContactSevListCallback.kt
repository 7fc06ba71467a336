/*
 * Passes the response's bidUserVOS list to onFresh, or null when the response or its data is
 * missing. Unlike the close and delete callbacks, it calls onFresh on every success, even an empty
 * one. Failures go unchanged to fail.
 */
package com.alvatia.bundle_demand_manager.viewmodel

import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.alvatia.bundle_demand_manager.model.detail.RecommendBidUserBean
import com.alvatia.bundle_demand_manager.model.response.DemandContactSevsResponse

class ContactSevListCallback(private val onFresh: (List<RecommendBidUserBean>?) -> Unit, private val fail: (TinaException) -> Unit) : TinaSingleCallBack<DemandContactSevsResponse> {
    override fun onSuccess(response: DemandContactSevsResponse?) {
        onFresh.invoke(response?.data?.bidUserVOS)
    }

    override fun onFail(exception: TinaException) {
        fail.invoke(exception)
    }
}
