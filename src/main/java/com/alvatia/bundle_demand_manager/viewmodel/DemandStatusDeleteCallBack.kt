/*
 * Turns a delete response into two plain callbacks: success runs only when the response's data is
 * true, and every failure is passed straight to fail.
 */
package com.alvatia.bundle_demand_manager.viewmodel

import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.alvatia.bundle_demand_manager.model.response.DemandDeleteResponse

class DemandStatusDeleteCallBack(
    private val success: () -> Unit,
    private val fail: (TinaException) -> Unit
) : TinaSingleCallBack<DemandDeleteResponse> {
    override fun onSuccess(response: DemandDeleteResponse?) {
        // A null response, null data or false data runs neither success nor fail, so the caller
        // hears nothing.
        response?.data?.takeIf { it }?.let {
            success.invoke()
        }
    }

    override fun onFail(exception: TinaException) {
        fail.invoke(exception)
    }
}
