/*
 * Request model for the "fastService/detail" POST endpoint, taking a list of ids with page 0 and
 * 15 results by default.
 */
package com.alvatia.bundle_search.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post(value = "fastService/detail")
class SearchServicesDetailsRequest (

    var ids : List<String>? = null,
    var sign: String = "P20220413003",
    var page: Int? = 0,
    var pageSize: Int? = 15,

    var positionCode: Int? = null,
) : ZbjTinaBasePreRequest()
