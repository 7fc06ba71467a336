package com.alvatia.bundle_enterprise.apps.modle

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * Clears the new-update mark of the app appKey for the company.
 */
@Post("my/enterprise/app/update/clear")
class AppClearNewRequest : ZbjTinaBasePreRequest() {
    var appKey: String? = null
    var companyId: String? = null
}
