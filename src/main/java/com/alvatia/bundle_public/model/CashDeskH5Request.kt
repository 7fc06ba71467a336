package com.alvatia.bundle_public.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * 收银台URL获取
 */

@Post("trade/getH5CashierUrl")
class CashDeskH5Request : ZbjTinaBasePreRequest() {
    //需求id
    var demandId: String? = null
    //订单id
    var orderId: String? = null
    //支付金额
    var orderPrice: Int? = null
}
