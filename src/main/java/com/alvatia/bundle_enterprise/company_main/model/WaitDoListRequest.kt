package com.alvatia.bundle_enterprise.company_main.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * One page of a company's to-do items: dataType 1 open, 2 ignored; assetModuleType narrows to one
 * asset module.
 */
@Post("my/enterprise/todo/query")
class WaitDoListRequest : ZbjTinaBasePreRequest() {
    var dataType: Int? = null
    var assetModuleType: Int? = null
    var companyId: String? = null
    var pageNum: Int? = null
}
