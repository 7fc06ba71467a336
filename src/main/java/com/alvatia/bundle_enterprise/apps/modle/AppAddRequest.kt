package com.alvatia.bundle_enterprise.apps.modle

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * Adds the app appKey to the company's apps.
 */
@Post("my/enterprise/app/add")
class AppAddRequest : ZbjTinaBasePreRequest() {
    var appKey: String? = null
    var companyId: String? = null
}
