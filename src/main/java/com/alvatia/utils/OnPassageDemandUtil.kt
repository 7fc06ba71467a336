/*
 * Requests passage demand for a category id through Tina and hands the result to the callback,
 * which does nothing by default. The callback gets the whole response only when its data holds at
 * least one item. Empty or null data and request failures give null.
 */
package com.alvatia.utils

import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.alvatia.publish_demand.v6.model.OnPassageDemandRequest
import com.alvatia.publish_demand.v6.model.OnPassageDemandResponse

class OnPassageDemandUtil {


    /**
     * This function retrieves passage-specific demand, allowing for a callback to deliver the results.
     */
    fun fetchPassageDemand(category3ID: Int,  callBack: (OnPassageDemandResponse?)->Unit={}) {
        Tina.build()
            .call(
                OnPassageDemandRequest()
                .apply { this.categoryId = category3ID  }
            ).callBack(object : TinaSingleCallBack<OnPassageDemandResponse> {
                override fun onSuccess(response: OnPassageDemandResponse) {
                    // A null data list counts as size 0 here.
                    if (response.data?.size?:0 > 0)
                        callBack(response)
                    else
                        callBack(null)
                }

                override fun onFail(msg: TinaException) {
                    callBack(null)
                }
            })
            .request()
    }
}
