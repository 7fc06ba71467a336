/*
 * One list row: an Int type defaulting to 1, plus a nullable search result and recommendation
 * list.
 */
package com.alvatia.bundle_looktm.searchresult.brand.bean

import com.alvatia.bundle_looktm.service.HomeRecommendDTO

class SearchBrandListBean (
    var type: Int = 1,
    var data: SearchBrandItem? = null,
    var floor: List<HomeRecommendDTO>? = null
) {

}
