/*
 * Seller recommendation parameters shaped like RecommendCasesRequest, but extensions is a
 * read-only list preset to 1 and 11, and positionCode defaults to 10012.
 */
package com.alvatia.bundle_search.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("fastShop/recommend")
class RecommendSellersRequest: ZbjTinaBasePreRequest() {
    var demandId: String? = null
    var keyword: String? = null
    var extensions: List<Int>? = listOf(1,11)
    var sign: String = "P20220413006"
    var page: Int? = 0
    var pageSize: Int? = 10

    /**
     * 指定业务场景编码
     */
    var positionCode: Int = 10012
}
