package com.alvatia.bundle_enterprise.mdel

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * Adds the filled-in members to the department nodeId of a company.
 */
@Post("my/enterprise/add/members")
class AddMemberRequest : ZbjTinaBasePreRequest() {
    var companyId: String? = null
    var companyName: String? = null
    var nodeId: Int? = null
    var addMemberRequests: List<AddMemberFormBean>? = null
}
