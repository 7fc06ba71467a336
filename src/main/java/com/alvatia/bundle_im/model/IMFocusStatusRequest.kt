/*
 * Request model posted to note/getIsFollow with an array of integer user ids to query.
 */
package com.alvatia.bundle_im.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * 关注状态模型
 */
@Post("note/getIsFollow")
class IMFocusStatusRequest : ZbjTinaBasePreRequest() {
    var followUserIds: Array<Int>? = null
}
