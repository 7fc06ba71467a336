package com.alvatia.bundle_basic.example.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * One page of featured cases of a second-level category (ServiceConstants.CASE_CENTER_LIST).
 */
@Post("case/featuredCase/list")
class CaseCenterListRequest : ZbjTinaBasePreRequest() {
    var categoryId: Int = 0
    var categoryV2Id: Int = 0
    var page: Int = 1
    var pageSize: Int = 10
}
