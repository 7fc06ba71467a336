/*
 * Request bound by its Post annotation to shop/getIsShopJob, sending an id, a scene type and a
 * JSON string, each null until set.
 */
package com.alvatia.bundle_shop.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("shop/getIsShopJob")
class ShopIsJobRequest :ZbjTinaBasePreRequest(){
    var id: String? = null
    var sceneType: Int? = null
    var unionJson: String? = null
}
