/*
 * Response model whose data is a nullable list of company records; every record field is a
 * nullable String except mark, a nullable Boolean, and the response itself also implements
 * Serializable.
 */
package com.alvatia.bundle_enterprise.mdel

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

import java.io.Serializable

class BindApplyCompanyResponse : ZbjTinaBaseResponse(),Serializable {
    var data:List<Data>? =null

    class Data{
        var companyId : String? =null
        var mark : Boolean? = null
        var companyName : String? =null
        var companyLog: String? = null
        var companyLogoColor : String? =null
        var companyAddress : String? =null
        var stateDesc : String? =null
        var registeredCapital : String? =null
        var juridicalPerson : String? =null
        var taxId : String? =null
        var managementNumber : String? =null
        var establishmentTime : String? =null
    }
}
