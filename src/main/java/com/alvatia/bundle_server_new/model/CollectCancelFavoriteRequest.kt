/*
 * Request bean posted to user/favorite/cancel, naming the favourite to remove by favId.
 */
package com.alvatia.bundle_server_new.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("user/favorite/cancel")
class CollectCancelFavoriteRequest : ZbjTinaBasePreRequest() {
    var favId: Int? = null
}
