package com.alvatia.bundle_enterprise.mdel

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * The department tree of a company below nodeId (the whole tree without one).
 */
@Post("my/enterprise/query/Tree")
class EnterpriseQueryTreeRequest : ZbjTinaBasePreRequest() {
    var companyId: String? = null
    var nodeId: Int? = null
}
