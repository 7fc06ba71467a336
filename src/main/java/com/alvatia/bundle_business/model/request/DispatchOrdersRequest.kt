package com.alvatia.bundle_business.model.request

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * task/demandList24: dispatch orders of the given search types, paged.
 */
@Post("task/demandList24")
class DispatchOrdersRequest : ZbjTinaBasePreRequest() {
    var pageNum: Int? = null
    var pageSize: Int? = 10
    var dispatchSearchType: MutableList<Int>? = null
}
