package com.alvatia.bundle_enterprise.company_main.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * The user's bound companies; with companyId, only that company (with its counts and diagnosis).
 */
@Post("my/enterprise/employercenter/bindListV2")
class UserCenterEnterpriseListRequest : ZbjTinaBasePreRequest() {
    var companyId: String? = null
}
