/*
 * Search request with a terminalType fixed at 1, a searchType of 0 and a default size of 50.
 */
package com.alvatia.bundle_business.model.request

import com.telnoren.platform.af.ZbjTinaBasePreRequest

class SearchRequest : ZbjTinaBasePreRequest() {
    /**
     * Declared with val, so callers cannot change it after construction.
     */
    val terminalType = 1
    var searchType = 0
    var size = 50
    var keyword: String? =null
    var searchUserId: Int? = null
    var orderState: Int? = null //任务状态 0：往期任务、1：进行中任务、2：待接单任务
}
