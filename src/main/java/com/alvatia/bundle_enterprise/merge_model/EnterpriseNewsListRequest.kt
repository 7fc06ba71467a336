package com.alvatia.bundle_enterprise.merge_model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * One page of the news of a company for the news tab tabParam.
 */
@Post("corporate/butler/yqListV3")
class EnterpriseNewsListRequest : ZbjTinaBasePreRequest() {
    var companyId: String? = null
    var tabParam: String? = null
    var pageNum: Int? = null
}
