/*
 * Nested mutable data holders with no behaviour: the outer class wraps one optional DemandVo,
 * which carries task, pricing, customer, timing and tag fields, and PropertyTagList describes one
 * property tag by type, name and highlight flag.
 */
package com.alvatia.bundle_business.model.response

class DemandItemV2Response {
    /**
     * This starts as null until it is assigned, so callers must null-check it before reading any
     * DemandVo field.
     */
    var demandVo: DemandVo? = null

    /**
     * Every field here is nullable and starts null, except the two Booleans and requireSellerType.
     */
    class DemandVo {
        var taskTitle: String? = null
        var sourceTaskId: String? = null
        var demandType: Int? = null
        var topTagList: List<Int>? = null
        var topTagNameList: List<String>? = null
        var propertyTagNameList: List<String>? = null
        var propertyTagList: List<PropertyTagList>? = null
        var taskMode: Int? = null
        var budgetAmount: String? = null
        var totalDay: String? = null
        var totalDayName: String? = null
        var hourUnitPrice: String? = null
        var hourUnitPriceName: String? = null
        var customerName: String? = null
        var customerId: String? = null
        var customerListTag: List<String>? = null
        var demandEndTime: Long? = null
        var missState: Int? = null //是否已错过
        var isDispatch: Int? = null //是否是调度任务

        var dispatchLeftTime: Long? = null
        var demandLeftMinute: Long? = null // 倒计时

        /**
         * isDivider and showMark are non-null and start false, so they can be read without a null
         * check, unlike the other fields.
         */
        var isDivider: Boolean = false

        var showMark: Boolean = false

        /**
         * The type is nullable but the starting value is 0, so an unset value reads as 0, not
         * null.
         */
        var requireSellerType: Int? = 0
    }

    class PropertyTagList {
        var type: Int? = null
        var name: String? = null
        var highLight: Int? = 0 // 是否高亮显示 0.否 1.是
    }

}
