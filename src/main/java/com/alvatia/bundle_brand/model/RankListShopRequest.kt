package com.alvatia.bundle_brand.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * The shop ranking of one board tab: its type, how many shops, in which categories.
 */
@Post("rankList/shop")
class RankListShopRequest : ZbjTinaBasePreRequest() {
    var type: Int? = null
    var count: Int? = null
    var categoryIds: MutableList<Int>? = null
}
