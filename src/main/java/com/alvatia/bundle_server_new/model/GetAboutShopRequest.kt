/*
 * Request bean posted to shop/getAboutShop, naming the shop by its string id.
 */
package com.alvatia.bundle_server_new.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("shop/getAboutShop")
class GetAboutShopRequest : ZbjTinaBasePreRequest() {
    var shopId: String? = null
}
