/*
 * Request bound by its Post annotation to shop/getShopSilence, with id, scene type and JSON string
 * fields left null until set.
 */
package com.alvatia.bundle_shop.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("shop/getShopSilence")
class QuiteShopStatusRequest :ZbjTinaBasePreRequest(){
    var id: String? = null
    var sceneType: Int? = null
    var unionJson: String? = null
}
