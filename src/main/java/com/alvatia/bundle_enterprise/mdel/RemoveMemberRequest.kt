package com.alvatia.bundle_enterprise.mdel

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * Removes the member moveUserId from the company.
 */
@Post("my/enterprise/delete/members")
class RemoveMemberRequest : ZbjTinaBasePreRequest() {
    var moveUserId: String? = null
    var companyId: String? = null
}
