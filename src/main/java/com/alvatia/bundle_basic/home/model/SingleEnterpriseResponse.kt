/*
 * Response carrying one enterprise's full record in a nullable Data. The record covers
 * registration and tax details, owner contact, member and management counts, binding and
 * authentication states, and VIP state with its expiry date and a buy URL.
 */
package com.alvatia.bundle_basic.home.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import java.io.Serializable

class SingleEnterpriseResponse : ZbjTinaBaseResponse() {

    open var data: Data? = null

    class Data : Serializable {
        open var registeredCapital: String? = null
        open var masterName: String? = null
        /**
         * enterpriseMemberCount, vipState and managementNumber start at 0 rather than null, so a
         * new Data reads 0 for them until values are assigned.
         */
        open var enterpriseMemberCount: Int? = 0
        open var vipState: Int? = 0
        open var masterState: Boolean? = null
        open var isAuthent: Int? = null
        open var bindSource: String? = null
        open var bindOrderId: String? = null
        open var establishmentDate: String? = null
        open var stateDesc: String? = null
        open var companyId: String? = null
        open var companyLogoColor: String? = null
        open var taxId: String? = null
        open var establishmentTime: String? = null
        open var strongBinding: Boolean? = null
        open var companyName: String? = null
        open var bindState: String? = null
        open var authEnterpriseState: Int? = null
        open var establishmentDateStr: String? = null
        open var expireDate: String? = null
        open var managementNumber: Int? = 0
        open var masterPhone: String? = null
        open var buyUrl: String? = null
        open var industry: String? = null
        open var companyAddress: String? = null
        open var companyLogo: String? = null
        /**
         * Starts as true, making it the only Boolean in Data that is not null by default.
         */
        open var existSubMemberState: Boolean? = true
    }
}
