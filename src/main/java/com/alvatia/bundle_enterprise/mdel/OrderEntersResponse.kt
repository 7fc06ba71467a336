/*
 * Response model whose nullable data holds one company's profile as nullable strings: id, name,
 * address, logo and logo color, establishment time, juridical person, registered capital, state
 * text and tax id.
 */
package com.alvatia.bundle_enterprise.mdel

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class OrderEntersResponse : ZbjTinaBaseResponse() {
    var data: Data? = null

    class Data {
        var companyId: String? = null
        var companyName: String? = null
        var companyAddress: String? = null
        var companyLogo: String? = null
        var companyLogoColor: String? = null
        var establishmentTime: String? = null
        var juridicalPerson: String? = null
        var registeredCapital: String? = null
        var stateDesc: String? = null
        var taxId: String? = null
    }
}
