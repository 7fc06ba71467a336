/*
 * POST body for demand/d/packageExchangeAndPay; the whole payload travels in the nested data
 * object.
 */
package com.alvatia.publish_demand.v4.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest
import com.alvatia.bundle_public.model.DemandMidResponse
import java.io.Serializable

@Post(value = "demand/d/packageExchangeAndPay")
class ExchangeAddPayRequest : ZbjTinaBasePreRequest() {

    /**
     * Created eagerly, so callers fill this object's fields instead of assigning a new one.
     */
    var data = ReqPackageExchangeProductDTO()

    class ReqPackageExchangeProductDTO : Serializable {
        // Object type, consumed price, return link and platform come prefilled; the other fields
        // start null.
        var objectType: Int? = 4
        var objectId: String? = null
        var cashPrice: String? = null
        var consumePrice: String? = "0"
        var orderPrice: String? = null
        var backUrl: String? = "zbj://telnoren.com/publishSuccess"
        var platform: Int? = 2
        // Starts empty; callers add the product items to exchange and pay for.
        var productInfoList = ArrayList<DemandMidResponse.DemandMiddleProductItemVO>()

    }
}
