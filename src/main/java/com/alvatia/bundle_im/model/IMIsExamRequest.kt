/*
 * Request body for the im/getImExamResult POST; userId is read from the user cache when the
 * request is built.
 */
package com.alvatia.bundle_im.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest
import com.telnoren.platform.provider.usercache.UserCache

/**
 * 是否考试
 */
@Post("im/getImExamResult")
class IMIsExamRequest : ZbjTinaBasePreRequest() {
    var userId: String? = UserCache.getInstance().userId
}
