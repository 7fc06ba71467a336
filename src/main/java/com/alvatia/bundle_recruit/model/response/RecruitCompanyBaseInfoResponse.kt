/*
 * Carries a company's base profile, working-time policy and business registration details inside
 * the platform base response. The data field is null when absent, and Data is Serializable so it
 * can be stored or passed as a whole.
 */
package com.alvatia.bundle_recruit.model.response

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class RecruitCompanyBaseInfoResponse : ZbjTinaBaseResponse() {

    var data: Data? = null

    class Data : java.io.Serializable {

        // 基本信息
        var companyId: String? = null
        var companyName: String? = null
        var shortName: String? = null
        var companyLogo: String? = null
        var companyAddress: String? = null
        var updateTime: String? = null
        var workTime: String? = null

        // 制度信息
        var companyIsAudit: Int? = null
        var companyIsAuditName: String? = null
        var halfTime: Int? = null
        var halfTimeName: String? = null
        var overTime: Int? = null
        var overTimeName: String? = null

        // 工商信息
        var sourceType:String? = null
        var companyEnterprise: Int? = null
        var companyEnterpriseName: String? = null
        var orgNature: Int? = null
        var orgNatureName: String? = null
        var companyIndustry: String? = null
        var companyIndustryName: String? = null
        var financingStatus: Int? = null
        var financingStatusName: String? = null
    }
}
