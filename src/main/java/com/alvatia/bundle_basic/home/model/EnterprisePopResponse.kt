/*
 * Holds the response for a list of enterprise entries. Each Data item carries a company's
 * identity, registration details, display colours, state text and VIP flags, and every field is
 * nullable so any of them can be absent.
 */
package com.alvatia.bundle_basic.home.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import java.io.Serializable

class EnterprisePopResponse : ZbjTinaBaseResponse(){

    /**
     * Null until set, and it can also hold an empty list, so callers check for both before reading
     * items.
     */
    open var data: List<Data>? = null

    class Data : Serializable {
        open var mark: Boolean? = null
        open var companyLogoUrl: String? = null
        open var hasNewData: Boolean? = null
        open var vipJumpUrl: String? = null
        open var establishmentDate: String? = null
        open var juridicalPerson: String? = null
        open var companyLogoColor: String? = null
        open var companyId: String? = null
        open var creditNumber: String? = null
        open var companyName: String? = null
        open var establishmentTime: String? = null
        open var stateColor: String? = null
        open var stateDesc: String? = null
        open var masterPhone: String? = null
        open var companyLogo: String? = null
        open var certificationState: Int? = null
        open var identityState: Int? = null
        open var registeredCapital: String? = null
        open var companyAddress: String? = null
        /**
         * vipState alone starts at 0 rather than null, so a new item reads 0 here until a value is
         * assigned.
         */
        open var vipState: Int? = 0
        open var masterName: String? = null
        open var allHasNewData: Boolean? = null
    }
}
