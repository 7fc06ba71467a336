/*
 * Describes a rights status plus company verification details. The verification nests tables, and
 * each table holds a list of titled status entries, so reading one status walks companyVerify,
 * then tableList, then verificationList.
 */
package com.alvatia.bundle_business.model.response

class AuthorityIdentifyResponse {
    var rightsStatus: Int? = null //是否开启流量费  0 未开启 1 已开启
    var companyVerify: CompanyVerify? = null

    class CompanyVerify {
        var processStatus: String? = null
        var companyInfoId: String? = null
        var companyName: String? = null
        var verifyNum: String? = null
        /**
         * These three times are Long values, while createTime and updateTime below are kept as
         * strings.
         */
        var establishTime: Long? = null
        var startTime: Long? = null
        var endTime: Long? = null
        var verifyAddress: String? = null
        var verifyDepartment: String? = null //发证机关
        var reportCover: String? = null
        var officeArea: String? = null
        var staffQuantity: String? = null
        var registeredCapital: String? = null
        var createTime: String? = null
        var updateTime: String? = null
        var tableList: List<VerificationTableVo>? = null
    }

    class VerificationTableVo {
        var tableName: String? = null
        var verificationList: List<VerificationVo>? = null
    }

    class VerificationVo {
        var title: String? = null
        /**
         * The status code is a string, unlike the integer rightsStatus above.
         */
        var verifyStatus //核实状态码
                : String? = null
    }
}
