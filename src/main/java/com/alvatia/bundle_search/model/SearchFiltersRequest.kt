/*
 * Posts to search/filters with only an optional demandId, which defaults to null.
 */
package com.alvatia.bundle_search.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("search/filters")
class SearchFiltersRequest(
    var demandId: String? = null,): ZbjTinaBasePreRequest()
