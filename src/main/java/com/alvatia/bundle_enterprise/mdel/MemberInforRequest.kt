/*
 * Request posted to fetch a member's notes, keyed by company id and note user id.
 */
package com.alvatia.bundle_enterprise.mdel

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("my/enterprise/getmembers/notes")
class MemberInforRequest : ZbjTinaBasePreRequest() {
    var companyId: String? = null
    var userNoteId: String? = null
}
