/*
 * Request model posted to the demand recommend path; unlike its neighbours, every field except
 * demandId starts with a non-null default value.
 */
package com.alvatia.bundle_demand_manager.model.request

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
@Desc：需求-推荐犇犇
 */
@Post("recommend/demand/recommend")
public class DemandRecommendListRequest: ZbjTinaBasePreRequest() {
    var demandId: String? = null
    var publishType:Int = 0
    /**
     * Defaults to a two-element list, 1 and 10; the type stays nullable, so a caller can clear it.
     */
    var extensions:List<Int>? = listOf(1, 10)
    var sign:String = "P20220413002"
    var source: Int = 1
    /**
     * Starts at 0 rather than null, so an unset city still holds a number.
     */
    var localCityId:Int = 0
}
