/*
 * Holds an order card message payload with a type and seller and buyer variants, each giving
 * image, title, price, time, id, state and button label.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.bean

import java.io.Serializable

class MessageOrderCardBean {

    var type: String? = null
    var sellerData: OrderCard? = null
    var buyerData: OrderCard? = null

    class OrderCard:Serializable{
        var orderImg: String? = null
        var orderTitle: String? = null
        var orderPrice: String? = null
        var orderTime: String? = null
        var orderId: String? = null
        /**
         * The state is the only numeric field; orderStateName holds its display text.
         */
        var orderState: Int? = null
        var buttonName: String? = null
        var orderStateName: String? = null
    }
}
