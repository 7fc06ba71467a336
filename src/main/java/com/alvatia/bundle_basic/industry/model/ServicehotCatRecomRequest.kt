package com.alvatia.bundle_basic.industry.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * One page of hot services of the selected categories, shown under the category tree.
 */
@Post("fastService/hotCategory/recommend")
class ServicehotCatRecomRequest : ZbjTinaBasePreRequest() {
    var page: Int = 1
    var pageSize: Int = 10
    var localCityId: Int = 0
    var layoutType: Int = 0
    var positionCode: Int? = null
    var xsType: String? = null
    var sign: String? = null
    var categories: List<Int>? = null
}
