package com.alvatia.bundle_personnel.model

import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * One page of the evaluations a talent received.
 */
class RecommendRequest : ZbjTinaBasePreRequest() {
    var userId: String? = null
    var pageNum: Int? = null
    var pageSize: Int? = 10
}
