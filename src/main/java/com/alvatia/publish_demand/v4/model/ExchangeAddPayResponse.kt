/*
 * Response for the exchange-and-pay call; data, when present, carries order numbers, a flag with
 * its message, a pay URL and an order id.
 */
package com.alvatia.publish_demand.v4.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import java.io.Serializable

class ExchangeAddPayResponse : ZbjTinaBaseResponse() {

    var data: ResExchangeProductDTO? = null

    class ResExchangeProductDTO : Serializable {
        var bizOrderNo: String? = null
        var orderBizNo: String? = null
        var flag: Boolean? = null
        var msg: String? = null
        var payUrl: String? = null
        var orderId: Long? = null
    }
}
