/*
 * Groups one nested amounts object, a list of name/value rows, a show flag and tips text, all
 * nullable.
 */
package com.alvatia.bundle_business.model.response

class SurplusBeansResponse {
    class StatUserChanceBeanVO {
        /**
         * Amounts here are strings, so callers must parse them before doing arithmetic.
         */
        var rewardGivingAmount: String? = null
        var buyAmount: String? = null
        var rightsUsableSku: String? = null
        var operationGiftAmount: String? = null
        var overdueSkuOneDay: String? = null

    }
    class OrderStatistics {
        var value: String? = null
        var name: String? = null
    }

    var statUserChanceBeanVO: StatUserChanceBeanVO? = null
    var show: Int? = null
    var items: List<OrderStatistics>? = null
    var tips: String? = null

}
