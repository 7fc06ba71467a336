package com.alvatia.bundle_enterprise.company_main.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * One page of a company's risk tips: dataType 1 open, 2 ignored; assetModuleType narrows to one
 * asset module.
 */
@Post("my/enterprise/risk/query")
class RiskTipListRequest : ZbjTinaBasePreRequest() {
    var dataType: Int? = null
    var assetModuleType: Int? = null
    var companyId: String? = null
    var pageNum: Int? = null
}
