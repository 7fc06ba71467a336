/*
 * Request body for binding enterprises: a list of company records plus the source and the order
 * that the binding relates to.
 */
package com.alvatia.bundle_enterprise.mdel

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("my/enterprise/bind/bind")
class EnterBindRequest : ZbjTinaBasePreRequest() {
    /**
     * One entry per company to bind, so several companies can go in one request. Each entry
     * carries its own user id next to the company fields.
     */
    var bindEnterpriseDtoList: List<Data>? = null
    var bindSource: String? = null
    var bindOrderId: String? = null

    class Data {
        var companyAddress: String? = null
        var companyId: String? = null
        var companyLogo: String? = null
        var companyLogoColor: String? = null
        var companyName: String? = null
        var establishmentTime: String? = null
        var juridicalPerson: String? = null
        var registeredCapital: String? = null
        var stateDesc: String? = null
        var taxId: String? = null
        var userId: String? = null
    }
}
