/*
 * Query for the caller's own company's base info. Both properties start null, and orgNature is a
 * nullable Int so it can be left unset.
 */
package com.alvatia.bundle_recruit.model.request

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * 查询自己所在公司的基本信息
 */
@Post("recruitment/company/queryComBaseInfoBySelf")
class RecruitCompanyBaseInfoFindSelfRequest : ZbjTinaBasePreRequest() {
    var companyId: String? = null
    /**
     * 组织性质
     */
    var orgNature: Int? = null
}
