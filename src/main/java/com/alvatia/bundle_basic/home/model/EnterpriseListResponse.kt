/*
 * Models a response whose data is a list of enterprise entries, each with logo, identity,
 * membership, tax and naming fields plus its own sort value. The list and every field are
 * nullable.
 */
package com.alvatia.bundle_basic.home.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import java.io.Serializable

class EnterpriseListResponse : ZbjTinaBaseResponse() {
    /**
     * Null and an empty list are distinct states, and callers must handle both.
     */
    var data: List<Data>? = null

    class Data : Serializable {
        var companyLogoUrl: String? = null
        var sort: Int? = null
        var companyLogoColor: String? = null
        var companyId: String? = null
        var isAuthent: Int? = null
        var vipState: Int? = null
        var identityState: Int? = null
        var taxId: String? = null
        var companyLogo: String? = null
        var managementNumber: Int? = null
        var mark: Boolean? = null
        var companyName: String? = null
        var vipJumpUrl: String? = null
    }
}
