/*
 * Bundles the caller's own company details under Data, inside the platform base response. These
 * are the base profile, the introduction text, the business licence, the work-environment items
 * and the welfare labels, each as its own object or list. Every part is nullable, so a response
 * may carry any subset of them.
 */
package com.alvatia.bundle_recruit.model.response

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import com.alvatia.bundle_recruit.model.request.RecruitCompanyEnvEditRequest

class RecruitCompanyInfoSelfResponse : ZbjTinaBaseResponse() {

    var data: Data? = null

    /**
     * Only Data is declared Serializable; the nested bean classes are not, so Java serialization
     * of a Data works only while those bean fields are null.
     */
    class Data : java.io.Serializable {

        var companyBaseInfoVo: CompanyBaseInfoVoBean? = null

        var companyExtendInfoVo: CompanyExtendInfoVoBean? = null

        var companyLicenseInfoVo: CompanyLicenseInfoVoBean? = null

        /**
         * The work-environment entries reuse the item type nested in RecruitCompanyEnvEditRequest,
         * so the list read here has the same shape as the edit request's items.
         */
        var workEnvironmentVos: List<RecruitCompanyEnvEditRequest.EnvItem>? = null

        var companyWelfareLabVos: List<CompanyWelfareLabVosBean>? = null

        /**
         * Unlike RecruitCompanyBaseInfoResponse.Data, companyIsAudit is a String here. Also,
         * halfTime, overTime and orgNature are non-null Ints that default to 0, so a missing value
         * reads as 0.
         */
        class CompanyBaseInfoVoBean {
            var companyId: String? = null
            var companyName: String? = null
            var shortName: String? = null
            var companyLogo: String? = null
            var companyAddress: String? = null
            var companyIsAudit: String? = null
            var companyIsAuditName: String? = null
            var halfTime: Int = 0
            var halfTimeName: String? = null
            var overTime: Int = 0
            var overTimeName: String? = null
            var companyEnterprise: Int? = null
            var companyEnterpriseName: String? = null
            var workTime: String? = null
            var orgNature: Int = 0
            var orgNatureName: String? = null
            var companyIndustry: String? = null
            var companyIndustryName: String? = null
            var financingStatus: Int? = null
            var financingStatusName: String? = null
            var createTime: Long = 0
            var updateTime: Long = 0
            var sourceType: String? = null
        }

        class CompanyExtendInfoVoBean {
            var id: String? = null
            var companyId: String? = null
            var cxIntroduce: String? = null
            var createTime: Long = 0
            var updateTime: Long = 0
        }

        class CompanyLicenseInfoVoBean {
            var id: String? = null
            var companyId: String? = null
            var licenseId: String? = null
            var licenseUserId: String? = null
            var licensePath: String? = null
            var isVerify: Int = 0
            var isVerifyName: String? = null
            /**
             * licenseValidity is typed Any?, so its runtime type depends on what the parser
             * produces, and callers must check the type before using it.
             */
            var licenseValidity: Any? = null
            var licenseIsAudit: Int = 0
            var licenseIsAuditName: String? = null
            var createTime: Long = 0
            var updateTime: Long = 0
        }

        /**
         * One welfare label with its audit state; welfareIsAudit defaults to 0 when missing.
         */
        class CompanyWelfareLabVosBean {
            var id: String? = null
            var companyId: String? = null
            var welfareId: String? = null
            var welfareName: String? = null
            var welfareIsAudit: Int = 0
            var welfareIsAuditName: String? = null
            var createTime: Long = 0
            var updateTime: Long = 0
        }
    }
}
