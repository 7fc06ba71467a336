/*
 * Request body for deleting one note, identified by its integer noteId.
 */
package com.alvatia.bundle_find.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("note/user/delNote")
class NoteDelRequest : ZbjTinaBasePreRequest() {
    var noteId: Int? = null
}
