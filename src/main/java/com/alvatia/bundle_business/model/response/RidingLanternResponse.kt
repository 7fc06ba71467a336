/*
 * Holds one page of scrolling warning records with total, page size and page number.
 */
package com.alvatia.bundle_business.model.response

// 风险警告滚动数据
class RidingLanternResponse{
    var total:Int? = null
    var pageSize:Int? = null
    var pageNum:Int? = null
    var list:List<WarmItem>? = null
    class WarmItem{
        var causeName:String? = null
        var cuserId:String? = null
        var guaranteeKey:String? = null
        var punishDays:String? = null
        /**
         * The start date is a Long, while punishDays is a String.
         */
        var punishSdate:Long? = null
        var punishType:String? = null
        var punitiveMeasures:String? = null
        var reasons:List<String>? = null
        var userName:String? = null
    }
}
