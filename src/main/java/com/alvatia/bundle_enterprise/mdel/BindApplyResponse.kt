/*
 * Response model for a paged list of application records: data holds total and pages counts, an
 * isAuthority flag and the records, and each record may list nested Apps and Modules entries.
 */
package com.alvatia.bundle_enterprise.mdel

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

import java.io.Serializable

class BindApplyResponse : ZbjTinaBaseResponse(),Serializable {

    var data: Data? = null

    class Data {
        var total: Int? = null
        var pages: Int? = null
        var isAuthority: Boolean? = null
        var applicationManagementDtos: List<ApplicationManagementDto>? = null

    }

    /**
     * Each record mixes applicant, company and audit fields; all are nullable, and applyJoinWay
     * and approveType start at 0 rather than null.
     */
    class ApplicationManagementDto : Serializable {
        var additionalRemark: String? = null
        var appId: String? = null
        var applicationDate: String? = null
        var applyReason: String? = null
        var auditDate: String? = null
        var auditName: String? = null
        var auditPhone: String? = null
        var auditStatus: String? = null
        var companyId: String? =null
        var companyName: String? =null
        var isBatch: Boolean? = null
        var mark: Boolean? = null
        var name: String? = null
        var phone: String? = null
        var reason: String? = null
        var remarks: String? = null
        var userId: String? =null
        var applyJoinWay: Int? = 0
        var approveType: Int? = 0
        var apps: List<Apps>? = null
        var modules: List<Modules>? = null

    }

    /**
     * Apps and Modules each carry only a name.
     */
    class Apps {
        var appName: String? =null

    }

    class Modules {
        var moduleName: String? = null
    }

}
