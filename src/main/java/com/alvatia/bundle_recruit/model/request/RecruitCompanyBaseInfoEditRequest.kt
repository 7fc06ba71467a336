/*
 * Edit body for a company's base information, carrying its identity, logo, work hours, address,
 * industry and several status codes. All fields are nullable without defaults, so the request
 * holds only what the caller assigns. Codes such as overTime, halfTime, financingStatus and
 * orgNature are plain Ints.
 */
package com.alvatia.bundle_recruit.model.request

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 *@description : 编辑公司基础信息
 */
@Post("recruitment/company/editComBaseInfo")
class RecruitCompanyBaseInfoEditRequest : ZbjTinaBasePreRequest() {

    /**
     * Nullable here, whereas the licence request defaults sourceType to 5.
     */
    var sourceType: Int? = null

    var companyId: String? = null

    var companyName: String? = null

    var companyLogo: String? = null

    var workTime: String? = null

    var overTime: Int? = null

    var halfTime: Int? = null

    var companyAddress: String? = null

    var companyIndustry: String? = null

    var companyEnterprise: Int? = null

    var financingStatus: Int? = null

    var orgNature: Int? = null

    var companyIsAudit: Int? = null

    var shortName: String? = null
}
