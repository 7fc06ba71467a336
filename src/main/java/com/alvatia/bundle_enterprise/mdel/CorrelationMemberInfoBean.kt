package com.alvatia.bundle_enterprise.mdel

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import java.io.Serializable

/**
 * Members of a company found by name or by the member filters.
 */
class CorrelationMemberInfoBean : ZbjTinaBaseResponse(), Serializable {
    var data: ArrayList<Data>? = null

    class Data : Serializable {
        var memberId: Int? = null
        var userId: String? = null
        var userUrl: String? = null
        var memberName: String? = null
        var memberMobile: String? = null
        var memberStatus: String? = null
        var isAdministrator: Boolean? = null
    }
}
