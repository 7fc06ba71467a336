/*
 * Reports a delete-demand response as success only when its data flag is true. A false flag, null
 * data or a null response triggers no callback, and failures go to fail.
 */
package com.alvatia.bundle_demand_manager.viewmodel

import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.alvatia.bundle_demand_manager.model.response.DemandDeleteResponse

class DeleteDemandCallback(private val success: () -> Unit, private val fail: (TinaException) -> Unit) : TinaSingleCallBack<DemandDeleteResponse> {
    override fun onSuccess(t: DemandDeleteResponse?) {
        t?.data?.run { if (this) success.invoke() }
    }

    override fun onFail(exception: TinaException) {
        fail.invoke(exception)
    }
}
