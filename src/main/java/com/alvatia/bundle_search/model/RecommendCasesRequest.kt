/*
 * Case recommendation parameters: optional demandId, keyword and extensions, a fixed sign, page 0
 * of 10, and a non-null positionCode preset to 10013.
 */
package com.alvatia.bundle_search.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("fastCase/recommend")
class RecommendCasesRequest: ZbjTinaBasePreRequest() {
    var demandId: String? = null
    var extensions: MutableList<Int>? = null
    var keyword: String? = null
    var sign: String = "P20220413007"
    var page: Int? = 0
    var pageSize: Int? = 10

    /**
     * 指定业务场景编码
     */
    var positionCode: Int = 10013
}
