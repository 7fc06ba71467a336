package com.alvatia.bundle_business.model.request

import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * task/demandList: the demand hall list by hall tab and demand type.
 */
class DemandListV2Request : ZbjTinaBasePreRequest() {
    var hallType: Int? = null
    var demandType: Int? = null
    var pageNum: Int? = null
    var pageSize: Int? = 10
}
