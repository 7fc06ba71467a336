/*
 * Has the same fields and defaults as FollowNoteListRequest, sign value included; only the posted
 * endpoint path differs, so paging works the same way.
 */
package com.alvatia.bundle_search.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("fastNote/myFollowNotNoteUserRecommendList")
class FollowNoteRecommendRequest (
    var sign: String = "P20220413004",
    var page: Int? = 0,
    var pageSize: Int? = 10,
    /** 翻页偏移量 */
    var offsetStr: String? = null,
    var uniqueAdStr: String? = null
) : ZbjTinaBasePreRequest()
