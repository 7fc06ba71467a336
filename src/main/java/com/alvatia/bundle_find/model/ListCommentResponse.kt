package com.alvatia.bundle_find.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

/**
 * A page of a note's comments (or of one main comment's replies).
 */
class ListCommentResponse : ZbjTinaBaseResponse() {
    var data: Data? = null

    class Data {
        var data: List<Comment>? = null
    }

    /**
     * A comment; a main comment carries its first replies in children and their count in
     * replayNum, a reply has replayType "1" and the name of the user it answers.
     */
    class Comment {
        var id: Int? = null
        var userId: String? = null
        var content: String? = null
        var userName: String? = null
        var userAvatar: String? = null
        var replayUserName: String? = null
        var replayType: String? = null
        var replayNum: Int? = null
        /** Milliseconds. */
        var createTime: Long? = null
        /** The server's display text of createTime, when it sends one. */
        var createTimeStr: String? = null
        var children: List<Comment>? = null
        /** Local: the replies are shown in full. */
        var expand: Boolean? = false

        fun getFormattedCreateTime(): String? = createTimeStr?.takeIf { it.isNotEmpty() }
    }
}
