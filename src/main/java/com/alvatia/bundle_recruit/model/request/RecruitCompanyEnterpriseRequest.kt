/*
 * Carries one nullable companyId to the recruitment/enterprise/search path given by @Post.
 */
package com.alvatia.bundle_recruit.model.request

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * 公司工商信息（Retrofit 请求体）
 */
@Post("recruitment/enterprise/search")
class RecruitCompanyEnterpriseRequest : ZbjTinaBasePreRequest() {
    var companyId: String? = null
}
