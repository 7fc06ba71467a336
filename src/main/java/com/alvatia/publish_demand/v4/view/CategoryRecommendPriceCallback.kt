/*
 * Turns a recommend-price response into an Int callback: a positive lowestPrice is passed on,
 * while a missing, zero or negative price, or a failed request, is reported as 0.
 */
package com.alvatia.publish_demand.v4.view

import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.alvatia.publish_demand.v3.model.RecommendPriceResponse

class CategoryRecommendPriceCallback (private val callBack : (Int) -> Unit): TinaSingleCallBack<RecommendPriceResponse>  {
    override fun onSuccess(response: RecommendPriceResponse) {
        val lowestPrice = response.data?.lowestPrice
        if (lowestPrice != null && lowestPrice > 0) {
            callBack.invoke(lowestPrice)
        } else {
            callBack.invoke(0)
        }
    }

    override fun onFail(msg: TinaException) {
        callBack.invoke(0)
    }
}
