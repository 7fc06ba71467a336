package com.alvatia.publish_demand.v4.fragment

import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.alvatia.publish_demand.v3.model.ModeTypeChangeResponse

/**
 * Reports whether publish mode "1" is allowed; reports true when the allowed modes are unknown or the request fails.
 */
internal class ModeTypeChangeCallback(private val callBack: (Boolean) -> Unit) :
    TinaSingleCallBack<ModeTypeChangeResponse> {
    override fun onSuccess(response: ModeTypeChangeResponse) {
        if (response.data?.detailVO?.allowPubMode != null) {
            // An empty list leaves this false, so mode "1" is reported not allowed.
            var bigao = false
            response.data?.detailVO?.allowPubMode?.forEach {
                if (it == "1") bigao = true
            }
            callBack.invoke(bigao)
        } else {
            callBack.invoke(true)
        }
    }

    /**
     * A failed request is treated like unknown modes and reports allowed.
     */
    override fun onFail(msg: TinaException) {
        callBack.invoke(true)
    }
}
