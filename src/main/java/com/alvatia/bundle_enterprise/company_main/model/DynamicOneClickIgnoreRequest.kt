package com.alvatia.bundle_enterprise.company_main.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * Ignores the dynamics of a company at once: ignoreType 1 only the unread ones, 2 all of them.
 */
@Post("corporate/butler/dynamics/v2/oneClickIgnore")
class DynamicOneClickIgnoreRequest : ZbjTinaBasePreRequest() {
    var companyId: String? = null
    var ignoreType: Int? = null
}
