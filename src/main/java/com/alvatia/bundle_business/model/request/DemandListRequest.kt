package com.alvatia.bundle_business.model.request

import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * task/list: the demand hall list by source (recommend/subscribe) and demand type.
 */
class DemandListRequest : ZbjTinaBasePreRequest() {
    var sourceType: Int? = null
    var releaseType: Int? = null
    var pageNum: Int? = null
    var pageSize: Int? = 10
}
