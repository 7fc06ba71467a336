package com.alvatia.bundle_business.model.request

import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * task/list/v2: the dispatch/hall list with the quick filters (settled categories, published
 * today, good tasks, seller type) and the city filter. A null filter is not applied.
 */
class DemandListV3Request : ZbjTinaBasePreRequest() {
    var hallType: Int? = null
    var demandType: Int? = null
    var minBudgetAmount: String? = null
    var maxBudgetAmount: String? = null
    var pageNum: Int? = 1
    var pageSize: Int? = 10
    var requireSellerType: Int? = null
    var joinCategory: Boolean? = null
    var beginTime: String? = null
    var endTime: String? = null
    var goodTagState: Boolean? = null
    var cityId: Int? = null
    var cityName: String? = null
    var provinceId: Int? = null
    var provinceName: String? = null
    var category1Id: MutableList<Int>? = null
    var category2Id: MutableList<Int>? = null
    var category3Id: MutableList<Int>? = null
}
