package com.alvatia.bundle_business.model.response

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

/**
 * Whether the seller may take a demand (type 1 yes; otherwise popTip, when present, says why),
 * and, as a Tina response, the shop's authentication/risk state in data.
 */
class IsInResponse : ZbjTinaBaseResponse() {
    var type: Int? = null
    var popTip: PopTip? = null
    var data: Data? = null

    class PopTip {
        var title: String? = null
        var content: String? = null
        var content2: String? = null
        var buttonName: String? = null
        var cancelButtonName: String? = null
        var url: String? = null
    }

    class Data {
        var enterpriseAuthStatus: Int? = null
        var riskType: String? = null
    }
}
