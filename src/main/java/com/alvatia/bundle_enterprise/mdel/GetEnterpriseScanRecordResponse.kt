package com.alvatia.bundle_enterprise.mdel

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

/**
 * The companies the user viewed from company search, newest first.
 */
class GetEnterpriseScanRecordResponse : ZbjTinaBaseResponse() {
    val data: MutableList<Data>? = null

    class Data {
        var companyId: String? = null
        var companyName: String? = null
        var companyLogo: String? = null
        var companyLogoColor: String? = null
        var viewTime: String? = null
    }
}
