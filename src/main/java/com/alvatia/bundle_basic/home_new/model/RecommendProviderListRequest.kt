/*
 * Describes a POST to fastShop/quickMatch/v2 paged by page and pageSize, starting at page 1 with
 * 10 items.
 */
package com.alvatia.bundle_basic.home_new.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post(value = "fastShop/quickMatch/v2")
class RecommendProviderListRequest : ZbjTinaBasePreRequest() {
    var batchNo: String? = null
    var localCityId: String? = null
    /**
     * Fixed default sign used unless a caller overrides it.
     */
    var sign: String = "P20220413009"
    var page: Int = 1
    var pageSize: Int = 10
}
