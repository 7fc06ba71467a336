package com.alvatia.bundle_basic.user.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import java.io.Serializable

/**
 * Texts of the company-follow dialog ($变量企业名称$ in the title is replaced by the company name).
 */
class GetBindConfigReponse : ZbjTinaBaseResponse() {
    var data: Data? = null

    class Data : Serializable {
        var dialog1: Dialog? = null
    }

    class Dialog : Serializable {
        var title: String? = null
        var desc: String? = null
    }
}
