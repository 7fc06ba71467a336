/*
 * Request bean posted to user/favorite/addFavoriteService, carrying the id of the object to
 * favourite.
 */
package com.alvatia.bundle_server_new.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("user/favorite/addFavoriteService")
class CollectAddFavoriteRequest: ZbjTinaBasePreRequest() {
    var objectId:Int?=null
}
