package com.alvatia.bundle_recruit.model.response

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

/**
 * Holds one company employee record as an admin sees it, wrapped in the platform base response.
 * The record sits in a Serializable Data that stays null when absent.
 */
class RecruitCompanyEmpDetailAdminResponse : ZbjTinaBaseResponse() {

    var data: Data? = null

    class Data : java.io.Serializable {
        var id: String? = null

        /**
         * The Int and Long fields default to 0 rather than null, so a missing value reads the same
         * as an explicit 0.
         */
        var isVerify: Int = 0
        var isVerifyName: String? = null

        var dutyEmail: String? = null
        var mobile: String? = null
        var companyId: String? = null
        var companyName: String? = null

        // 职务
        var employeeDuty: String? = null

        var employeeStatus: Int = 0
        var employeeStatusName: String? = null

        var employeePath: String? = null

        var isAffiliation: Int = 0

        var createTime: Long = 0
        var updateTime: Long = 0

        var dutyUserName: String? = null
        var dutyUserGender: Int = 0
        var dutyHeadPath: String? = null
        var employeeInfoIntegrity: String? = null
        var adminName: String? = null
        var dutyUserId: String? = null
    }

}
