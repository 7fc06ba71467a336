/*
 * Adapts a TinaSingleCallBack for demand detail requests to a single lambda that receives
 * successful responses.
 */
package com.alvatia.bundle_parttime.newprocess

import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.alvatia.bundle_public.model.DemandDetailResponse

internal class HistoryInfoCallback(
    private val onResponse: (DemandDetailResponse) -> Unit
) : TinaSingleCallBack<DemandDetailResponse> {

    override fun onSuccess(response: DemandDetailResponse) {
        onResponse(response)
    }

    /**
     * Failures reach no caller code, so onResponse runs only on success.
     */
    override fun onFail(exception: TinaException) {

    }
}
