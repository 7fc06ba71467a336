/*
 * Turns a close-demand response into a plain success signal. Success runs only when the data flag
 * is true. A false flag, null data or a null response calls nothing, and failures go to fail.
 */
package com.alvatia.bundle_demand_manager.viewmodel

import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.alvatia.bundle_demand_manager.model.response.DemandCloseResponse

/**
 * 响应结果实现类
 */
class CloseDemandCallback(private val success: () -> Unit, private val fail: (TinaException) -> Unit) : TinaSingleCallBack<DemandCloseResponse> {
    override fun onSuccess(t: DemandCloseResponse?) {
        t?.data?.run { if (this) success.invoke() }
    }

    override fun onFail(exception: TinaException) {
        fail.invoke(exception)
    }
}
