package com.alvatia.bundle_enterprise.mdel

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * Members and sub-departments of the department nodeId of a company.
 */
@Post("my/enterprise/getmembers/tree")
class MemberManagerRequest : ZbjTinaBasePreRequest() {
    var companyId: String? = null
    var nodeId: String? = null
}
