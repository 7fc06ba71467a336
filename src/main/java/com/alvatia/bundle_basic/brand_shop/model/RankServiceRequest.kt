package com.alvatia.bundle_basic.brand_shop.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * The service ranking of the ranking board of type [type] in [categoryIds] (answered by RankingDetailTotalResponse).
 */
@Post("rankList/service")
class RankServiceRequest : ZbjTinaBasePreRequest() {
    var type: String? = null
    var categoryIds: MutableList<String>? = null
}
