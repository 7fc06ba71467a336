/*
 * Adapts the network callback to a plain function: success passes the response's allowCategory
 * flag, which may be null.
 */
package com.alvatia.publish_demand.v6

import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.alvatia.publish_demand.v3.model.ModeTypeChangeResponse

/**
 * 获取雇主类型是否合法
 */
class ModeTypeChangeResponseCallback constructor(private val callBack: (Boolean?) -> Unit) : TinaSingleCallBack<ModeTypeChangeResponse> {

    override fun onSuccess(response: ModeTypeChangeResponse) {
        callBack.invoke(response.data?.allowCategory)
    }

    override fun onFail(msg: TinaException) {
        // A failed check is passed on as allowed.
        callBack.invoke(true)
    }

}
