/*
 * Turns a pause response into two plain callbacks: success runs only when the response's data is
 * true, and every failure is passed to fail.
 */
package com.alvatia.bundle_demand_manager.viewmodel

import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.alvatia.bundle_demand_manager.model.response.DemandPauseResponse

class PauseDemandCallBack(
    private val success: () -> Unit,
    private val fail: (TinaException) -> Unit
) : TinaSingleCallBack<DemandPauseResponse> {
    override fun onSuccess(response: DemandPauseResponse?) {
        // A null or false result calls nothing, not even fail.
        response?.data?.takeIf { it }?.let {
            success.invoke()
        }
    }

    override fun onFail(exception: TinaException) {
        fail.invoke(exception)
    }
}
