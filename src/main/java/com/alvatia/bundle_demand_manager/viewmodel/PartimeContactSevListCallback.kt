/*
 * Delivers the talent list from a contact-services response to freshCallback, and forwards
 * failures unchanged.
 */
package com.alvatia.bundle_demand_manager.viewmodel

import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.alvatia.bundle_demand_manager.model.detail.RecommendTalentBean
import com.alvatia.bundle_demand_manager.model.response.DemandContactSevsResponse

class PartimeContactSevListCallback(private val freshCallback:(List<RecommendTalentBean>?)->Unit ,
                                    private val failCallback:(TinaException)->Unit):
    TinaSingleCallBack<DemandContactSevsResponse>{
    override fun onSuccess(response: DemandContactSevsResponse?) {
        // A missing response or missing data passes null rather than an empty list, so
        // freshCallback must handle null.
        freshCallback.invoke(response?.data?.talents)
    }

    override fun onFail(exception: TinaException) {
        failCallback.invoke(exception)
    }

}
