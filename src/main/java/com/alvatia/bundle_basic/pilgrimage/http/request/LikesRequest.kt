/*
 * Holds the same five nullable strings as the fans request, but @Post binds them to
 * plInfoOpt/addLikes; all of them start null.
 */
package com.alvatia.bundle_basic.pilgrimage.http.request

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post(value = "plInfoOpt/addLikes")
class LikesRequest : ZbjTinaBasePreRequest() {

    var dataId: String? = null
    var dataType: String? = null
    var operateType: String? = null
    var linkId: String? = null
    var authenticated: String? = null//是否实名认证
}
