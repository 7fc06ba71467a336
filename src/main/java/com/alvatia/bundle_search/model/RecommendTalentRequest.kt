/*
 * Talent recommendation parameters; the fields match RecommendServicesRequest exactly, and only
 * the sign default and the posted endpoint path differ.
 */
package com.alvatia.bundle_search.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("fastTalent/recommend")
class RecommendTalentRequest: ZbjTinaBasePreRequest() {
    var demandId: String? = null
    var extensions: MutableList<Int>? = null
    var keyword: String? = null
    var sign: String = "P20220509002"
    var page: Int? = 0
    var pageSize: Int? = 10
}
