package com.alvatia.bundle_enterprise.company_main.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * Ignores (optType 1) or restores a to-do item of a company.
 */
@Post("my/enterprise/todo/ignore")
class WaitDoIgnoreRequest : ZbjTinaBasePreRequest() {
    var optType: Int? = null
    var todoItemId: String? = null
    var companyId: String? = null
}
