package com.alvatia.bundle_business.model.response

/**
 * 订单管理
 */
class OrderTypeCountVO(
    var doneCount: Int? = null ,
    var paidCount: Int? = null ,
    var protectCount: Int? = null ,
    var refusedCount: Int? = null ,
    var refusedWaitCount: Int? = null ,
    var suspensionCount: Int? = null ,
    var totalCount: Int? = null ,
    var waitAcceptCount: Int? = null ,
    var waitEvaluateCount: Int? = null ,
    var waitPayCount: Int? = null ,
    var waitSignCount: Int? = null ,
    var workCount: Int? = null ,
    var toConfirmCount : Int?= null,
    var desc : String ?= null
)
