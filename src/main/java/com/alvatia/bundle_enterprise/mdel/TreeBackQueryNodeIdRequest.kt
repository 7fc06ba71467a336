package com.alvatia.bundle_enterprise.mdel

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * The chain of departments from the company root down to nodeId.
 */
@Post("my/enterprise/tree/back/nodeid")
class TreeBackQueryNodeIdRequest : ZbjTinaBasePreRequest() {
    var companyId: String? = null
    var nodeId: String? = null
}
