package com.alvatia.bundle_enterprise.company_main.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

/**
 * For each of the user's companies, whether it has unread items of the asked type.
 */
class OthersReadResp : ZbjTinaBaseResponse() {
    var data: List<Data>? = null

    class Data {
        var companyId: String? = null
        var hasNewData: Boolean? = null
    }
}
