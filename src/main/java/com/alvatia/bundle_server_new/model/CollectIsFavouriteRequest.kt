/*
 * Request bean posted to user/favorite/isFavourite, asking whether objectId is favourited for a
 * given type.
 */
package com.alvatia.bundle_server_new.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("user/favorite/isFavourite")
class CollectIsFavouriteRequest : ZbjTinaBasePreRequest() {
    var objectId: Int? = null
    // 16:服务、64:小店、256:店铺
    var type: Int = 16
}
