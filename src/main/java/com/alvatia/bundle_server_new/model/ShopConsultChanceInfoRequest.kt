package com.alvatia.bundle_server_new.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * The consult chance info (intro bubble) of a shop for a category.
 */
@Post("shop/getConsultChanceInfo")
class ShopConsultChanceInfoRequest : ZbjTinaBasePreRequest() {
    var id: String? = null
    var categoryId: String? = null
}
