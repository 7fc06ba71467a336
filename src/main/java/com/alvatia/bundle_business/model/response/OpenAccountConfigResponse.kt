package com.alvatia.bundle_business.model.response

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

/**
 * Texts of the open-an-account prompt (wallet CMS key "btbSzpabApplyOpen").
 */
class OpenAccountConfigResponse : ZbjTinaBaseResponse() {
    var data: Data? = null

    class Data {
        var title: String? = null
        var desc: String? = null
        var jumpUrl: String? = null
    }
}
