package com.alvatia.bundle_enterprise.company_main.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * The company main page sections (to-dos, dynamics, risks, people, report) of one company.
 */
@Post("my/enterprise/index")
class EnterpriseDetailInfoRequest : ZbjTinaBasePreRequest() {
    var companyId: String? = null
}
