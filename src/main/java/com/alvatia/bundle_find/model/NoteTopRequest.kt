/*
 * Request body for the note setTop endpoint, sending the note id and an integer type.
 */
package com.alvatia.bundle_find.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("note/publish/setTop")
class NoteTopRequest : ZbjTinaBasePreRequest() {
    var noteId: Int? = null
    var type: Int? = null
}
