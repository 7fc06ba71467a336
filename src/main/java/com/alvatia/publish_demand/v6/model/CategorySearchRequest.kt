package com.alvatia.publish_demand.v6.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * Searches the third-level categories whose names match keyword (CategorySearchResponse).
 */
@Post("category/search")
class CategorySearchRequest : ZbjTinaBasePreRequest() {
    var keyword: String? = null

    var demandVersion: String? = null
}
