package com.alvatia.publish_demand.v3.fragment

import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.alvatia.publish_demand.v3.model.ModeTypeChangeResponse

/**
 * Passes the returned allowCategory flag to the callback; failures are ignored.
 */
class ModeTypeChangeCallBack internal constructor(private val callBack: (Boolean?) -> Unit) : TinaSingleCallBack<ModeTypeChangeResponse> {
    override fun onFail(msg: TinaException) = Unit
    /**
     * A missing data object gives null, which is passed on to the callback unchanged.
     */
    override fun onSuccess(response: ModeTypeChangeResponse) = callBack(response.data?.allowCategory)
}
