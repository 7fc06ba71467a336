package com.alvatia.bundle_brand.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * The service ranking of one board tab: its type, how many services, in which categories.
 */
@Post("rankList/service")
class RankListServiceRequest : ZbjTinaBasePreRequest() {
    var type: Int? = null
    var count: Int? = null
    var categoryIds: MutableList<Int>? = null
}
