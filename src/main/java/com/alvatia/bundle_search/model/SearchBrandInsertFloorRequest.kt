package com.alvatia.bundle_search.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * The brand floor inserted into the search results for a keyword, category and scene.
 */
@Post("fastShop/brand/insertFloor")
class SearchBrandInsertFloorRequest : ZbjTinaBasePreRequest() {
    var keyword: String? = null
    var categoryId: String? = null
    var sceneId: String? = null
}
