package com.alvatia.bundle_basic.user.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

/**
 * A page of gold-ingot records: type 1 a purchase (amount paid, ingots bought), otherwise a use.
 */
class GetBalanceListReponse : ZbjTinaBaseResponse() {
    var data: Data? = null

    class Data {
        var data: List<BalanceRecord>? = null
        var count: Int? = null
    }

    class BalanceRecord {
        var type: Int? = null
        var orderId: String? = null
        var productName: String? = null
        var amount: String? = null
        var coinAmount: String? = null
        var createTime: String? = null
    }
}
