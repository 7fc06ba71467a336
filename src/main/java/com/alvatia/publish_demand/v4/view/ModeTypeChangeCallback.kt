/*
 * Turns a mode-change permission response into a Boolean? callback: allowCategory is passed
 * through as is, possibly null, and a failed request is reported as false.
 */
package com.alvatia.publish_demand.v4.view

import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.alvatia.publish_demand.v3.model.ModeTypeChangeResponse

class ModeTypeChangeCallback(private val callBack : (Boolean?) -> Unit) : TinaSingleCallBack<ModeTypeChangeResponse> {
    override fun onSuccess(response: ModeTypeChangeResponse) {
        callBack.invoke(response.data?.allowCategory)
    }

    override fun onFail(msg: TinaException) {
        callBack.invoke(false)
    }
}
