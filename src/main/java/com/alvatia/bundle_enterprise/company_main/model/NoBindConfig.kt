package com.alvatia.bundle_enterprise.company_main.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

/**
 * The CMS entry of the guide bar shown on a company page the user does not follow: texts, colours
 * and the delay in seconds before it appears.
 */
class NoBindConfig : ZbjTinaBaseResponse() {
    var data: Data? = null

    class Data {
        var icon: String? = null
        var mainTitle: String? = null
        var description: String? = null
        var bgColor: String? = null
        var btnColor: String? = null
        var btnText: String? = null
        var delay: Int? = null
    }
}
