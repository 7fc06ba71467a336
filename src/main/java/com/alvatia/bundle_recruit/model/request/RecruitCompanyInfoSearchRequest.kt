/*
 * Asks for a company's details by companyId, with a userId beside it. Both are nullable strings
 * that default to null.
 */
package com.alvatia.bundle_recruit.model.request

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * 公司详情（职位详情页）
 */
@Post("recruitment/company/queryCompanyInfo")
class RecruitCompanyInfoSearchRequest : ZbjTinaBasePreRequest() {
    var companyId: String? = null
    var userId: String? = null
}
