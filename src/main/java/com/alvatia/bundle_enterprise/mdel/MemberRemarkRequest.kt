/*
 * Request posted to edit a member's notes, carrying the new text, the note's user id and the
 * company id.
 */
package com.alvatia.bundle_enterprise.mdel

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("my/enterprise/editmembers/notes")
class MemberRemarkRequest : ZbjTinaBasePreRequest() {
    var notes: String? = null
    var userNoteId: String? = null
    var companyId: String? = null
}
