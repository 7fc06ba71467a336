/*
 * Reply holding a list of orders. Each order gives a title, a number and its amounts as strings,
 * and gives its step both as a number and as a text value.
 */
package com.alvatia.bundle_enterprise.mdel

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class EnterOrderListResponse : ZbjTinaBaseResponse() {
    var data: List<Data>? = null

    class Data {
        var hostedAmount: String? = null
        var orderNO: String? = null
        var orderTitle: String? = null
        var step: Int? = null
        var stepValue: String? = null
        var totalAmount: String? = null
        var userId: String? = null
    }
}
