/*
 * Holds the parameters of the request bound to the Post path below, with preset defaults.
 */
package com.alvatia.bundle_demand_manager.model.request

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * @Describe 推荐达人
 */
@Post("recommend/demand/recommendE")
class DemandRecommendListRequestV2 : ZbjTinaBasePreRequest() {
    var demandId: String? = null
    var localCityId: Int = 0
    var publishType: Int = 0
    /**
     * Starts as the list 1, 10 on every new instance; it is nullable, so a caller can clear it.
     */
    var extensions: List<Int>? = listOf(1, 10)
    var sign: String = "P20220413002"
    var source: Int = 1
}
