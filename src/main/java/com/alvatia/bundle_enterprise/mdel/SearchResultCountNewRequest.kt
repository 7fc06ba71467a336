package com.alvatia.bundle_enterprise.mdel

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * How many companies the search filters would find, for the filter panels' result button.
 */
@Post("my/enterprise/search/count")
class SearchResultCountNewRequest : ZbjTinaBasePreRequest() {
    var keyword: String? = null
    var areaName: String? = null
    var cityName: String? = null
    var provinceName: String? = null
    var industryCode: String? = null
    var queryFilterList: List<MoreFilterItem>? = null
    var sortId: String? = null
}
