/*
 * Parameters for the search/cities Post request: a nullable version, and bus, which defaults to
 * zmn.
 */
package com.alvatia.bundle_public.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 *   城市的数据请求参数
 */
@Post("search/cities")
class CityRequest : ZbjTinaBasePreRequest() {
    var version: String? = null
    var bus: String = "zmn"
}
