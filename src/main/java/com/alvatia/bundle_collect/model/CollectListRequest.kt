package com.alvatia.bundle_collect.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * One page of the user's favourites (ServiceConstants.USER_FAVORITE_SERVICE).
 */
@Post("user/favorite/service")
class CollectListRequest : ZbjTinaBasePreRequest() {
    var page: Int = 1
    var pageSize: Int = 10
}
