/*
 * Same fields as RecruitCompanyExtendsAddRequest plus an id, posted to the edit path instead.
 * Every property starts null.
 */
package com.alvatia.bundle_recruit.model.request

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * 公司介绍编辑
 */
@Post("recruitment/company/extends/editCompanyExtendsInfo")
class RecruitCompanyExtendsEditRequest : ZbjTinaBasePreRequest() {
    /**
     * This property is missing from the add request.
     */
    var id: String? = null
    var companyId: String? = null
    /**
     * 公司介绍
     */
    var cxIntroduce: String? = null
}
