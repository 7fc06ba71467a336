package com.alvatia.bundle_enterprise.mdel

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * Declines the invitation id to join the company.
 */
@Post("my/enterprise/bind/notInspire")
class EnterBindNoInspireRequest : ZbjTinaBasePreRequest() {
    var id: String? = null
    var companyId: String? = null
}
