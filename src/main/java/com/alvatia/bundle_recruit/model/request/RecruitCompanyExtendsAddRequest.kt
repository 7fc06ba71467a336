/*
 * Adds a company introduction, with companyId for the company and cxIntroduce for the text. Unlike
 * the edit request, it has no id.
 */
package com.alvatia.bundle_recruit.model.request

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * 公司介绍新增
 */
@Post("recruitment/company/extends/addCompanyExtendsInfo")
class RecruitCompanyExtendsAddRequest : ZbjTinaBasePreRequest() {
    var companyId: String? = null
    /**
     * 公司介绍
     */
    var cxIntroduce: String? = null
}
