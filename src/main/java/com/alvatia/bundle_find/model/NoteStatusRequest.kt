/*
 * Request body for a note's show status; here noteId is a String, not an Int.
 */
package com.alvatia.bundle_find.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("fastNote/getNoteShowStatus")
class NoteStatusRequest : ZbjTinaBasePreRequest() {
    var noteId: String? = null
}
