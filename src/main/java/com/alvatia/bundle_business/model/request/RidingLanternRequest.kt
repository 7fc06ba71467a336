package com.alvatia.bundle_business.model.request

import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * black/getblacklistV2Show: the scrolling penalty notices, paged, by reason type.
 */
class RidingLanternRequest : ZbjTinaBasePreRequest() {
    var pageNum: Int? = null
    var pageSize: Int? = null
    var reasonType: Int? = null
}
