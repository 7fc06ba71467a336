package com.alvatia.bundle_enterprise.mdel

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * One page of the join applications of a company; auditStatus 0 asks for those awaiting review,
 * 1 for those already reviewed.
 */
@Post("my/enterprise/apply/list")
class BindApplyRequest : ZbjTinaBasePreRequest() {
    var auditStatus: Int? = null
    var pageNum: Int? = null
    var pageSize: Int? = null
    var companyId: String? = null
}
