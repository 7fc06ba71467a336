/*
 * Reply whose data is a nullable list of company records, each holding ids, name, legal person,
 * capital, founding time, state, address, logo, tax id and logo color, all optional strings.
 */
package com.alvatia.bundle_enterprise.mdel

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class GuessLookResponse: ZbjTinaBaseResponse(){

    var data: List<Data>? = null

    class Data{
        var userId: String? = null
        var companyId: String? = null
        var companyName: String? = null
        var juridicalPerson: String? = null
        var registeredCapital: String? = null
        var establishmentTime: String? = null
        var stateDesc: String? = null
        var companyAddress: String? = null
        var companyLogo: String? = null
        var taxId: String? = null
        var companyLogoColor: String? = null
    }
}
