/*
 * Request annotated with the shop/aboutShopInfo path, carrying only a nullable shop id.
 */
package com.alvatia.bundle_server_new.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post(value = "shop/aboutShopInfo")
class ToCServiceShopRequest : ZbjTinaBasePreRequest() {
    var shopId: String? = null
}
