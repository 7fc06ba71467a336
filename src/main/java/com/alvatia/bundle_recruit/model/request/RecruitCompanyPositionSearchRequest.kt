/*
 * Asks for one position's details by positionId plus a userId. It has the same shape as
 * RecruitCompanyInfoSearchRequest, keyed by position instead of company.
 */
package com.alvatia.bundle_recruit.model.request

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * 职位详情
 */
@Post("recruitment/company/position/queryComPositDetail")
class RecruitCompanyPositionSearchRequest : ZbjTinaBasePreRequest() {
    var positionId: String? = null
    var userId: String? = null
}
