/*
 * Posts to fastCase/quickMatch for one page of matched cases, by default page 1 with ten items.
 */
package com.alvatia.bundle_basic.industry.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("fastCase/quickMatch")
class RecommendCaseListRequest : ZbjTinaBasePreRequest() {
    var localCityId: String? = null
    var sign: String = "P20220413010"
    var page: Int = 1
    var pageSize: Int = 10
}
