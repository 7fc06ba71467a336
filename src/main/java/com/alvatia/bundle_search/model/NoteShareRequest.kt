/*
 * Record of one share event; the ids and shareTime are strings, shareChannel is null until set,
 * and shareType defaults to 0.
 */
package com.alvatia.bundle_search.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("zhiku/note/addShareRecord")
class NoteShareRequest: ZbjTinaBasePreRequest() {
    var noteId: String? = null
    var noteUserId: String? = null
    /**
     * 分享渠道
     */
    var shareChannel: Int? = null
    var shareTime: String? = null
    var shareType: Int? = 0
}
