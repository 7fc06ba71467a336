/*
 * Body for a favorite action on a note; favoriteType, noteId and source all start null and are set
 * by the caller.
 */
package com.alvatia.bundle_search.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("note/do/favorite")
class NoteCollectRequest : ZbjTinaBasePreRequest() {
    /** 收藏类型 */
    var favoriteType: Int? = null
    /** 笔记Id */
    var noteId: Int? = null
    var source: String? = null
}
