package com.alvatia.bundle_search.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * Recommended notes shown when a note search has no results, paged from 0.
 */
@Post("fastNote/recommend")
class RecommendNotesRequest : ZbjTinaBasePreRequest() {
    var page: Int? = 0
    var pageSize: Int? = 10
}
