/*
 * Service recommendation parameters with the same demand, keyword, extension and paging fields as
 * the case request, but with no positionCode field.
 */
package com.alvatia.bundle_search.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("fastService/recommend")
class RecommendServicesRequest: ZbjTinaBasePreRequest() {
    var demandId: String? = null
    var extensions: MutableList<Int>? = null
    var keyword: String? = null
    var sign: String = "P20220413005"
    var page: Int? = 0
    var pageSize: Int? = 10
}
