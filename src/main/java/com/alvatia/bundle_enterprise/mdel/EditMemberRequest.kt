/*
 * Request model sending a company id, a userNoteId and notes text, all nullable, to the members
 * info path.
 */
package com.alvatia.bundle_enterprise.mdel

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("my/enterprise/getmembers/info")
class EditMemberRequest : ZbjTinaBasePreRequest() {
    var companyId: String? = null
    var userNoteId: String? = null
    var notes: String? = null
}
