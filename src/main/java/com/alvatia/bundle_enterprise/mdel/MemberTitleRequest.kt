package com.alvatia.bundle_enterprise.mdel

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * The department path (breadcrumb) from the company down to nodeId; no nodeId means the company
 * root.
 */
@Post("my/enterprise/query/title")
class MemberTitleRequest : ZbjTinaBasePreRequest() {
    var nodeId: Int? = null
    var companyId: String? = null
}
