package com.alvatia.bundle_personnel.model

import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * One page of a cloud shop's comments, cases or services.
 */
class PersonelInfoListRequest : ZbjTinaBasePreRequest() {
    //店铺ID
    var shopId: String? = null
    var pageNum: Int? = null
    var pageSize: Int? = null
    // 0 leaves out the comments the system wrote by default
    var auto: Int? = null
}
