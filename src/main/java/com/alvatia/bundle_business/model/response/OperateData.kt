package com.alvatia.bundle_business.model.response

/**
 * 经营数据
 */
class OperateData(
    var collectAmount: String? = null,
    var consultCount: String? = null,
    var orderCount: String? = null,
    var day: Int? = null,
    var uv: String? = null ,
    var bidNum : Int?= null,
    var bidSuccessNum : Int?= null,
    var dealNum : Int?= null,
    var dealAmount : Int?= null
)
