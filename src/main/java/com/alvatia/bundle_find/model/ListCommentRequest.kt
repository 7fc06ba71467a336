/*
 * POST request for a note's comments, paged from page 1 with 10 per page by default; the three id
 * fields stay null unless set.
 */
package com.alvatia.bundle_find.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * 获取所有评论信息
 */
@Post("note/comment/getNoteComments")
class ListCommentRequest:ZbjTinaBasePreRequest() {
    var page:Int = 1
    var pageSize:Int = 10
    var parentCommentId:Int? = null
    var noteId:Int? = null
    var mainCommentId:Int? = null
}
