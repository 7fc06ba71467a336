/*
 * Response holding one nullable Data with a count, a title and an order id.
 */
package com.alvatia.bundle_basic.home.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import java.io.Serializable

class NewOrderResponse:ZbjTinaBaseResponse(){
    var data:NewOrderResponse.Data?=null
    class  Data:Serializable{
        /**
         * count starts at 0 rather than null, unlike title and orderId.
         */
        var count :Int? = 0
        var title :String? = null
        var orderId :String? = null
    }
}
