/*
 * Groups the workbench sections into one response. Every section defaults to null, so callers must
 * check each one before use.
 */
package com.alvatia.bundle_business.model.response

class WorkBenchResponse(
    var chanceTypeCountVO: ChanceTypeCountVO? = null,
    var customerDataVO: CustomerDataVO? = null,
    var indexDataVO: IndexDataVO? = null,
    var orderTypeCountVO: OrderTypeCountVO? = null,
    var operateDataList: List<OperateData>? = null,
    var adDataVO: AdDataVO? = null
)
