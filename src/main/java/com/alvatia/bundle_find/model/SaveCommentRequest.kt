/*
 * Request body for adding a comment to a note; the reply-related ids start null and replayType
 * starts at 0.
 */
package com.alvatia.bundle_find.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("note/comment/addNoteComment")
class SaveCommentRequest : ZbjTinaBasePreRequest() {
    var noteId: Int? = null
    var content: String? = null
    var parentCommentId: Int? = null
    var mainCommentId: Int? = null
    var replayUserId: Int? = null
    var source: String? = null
    var replayType = 0
}
