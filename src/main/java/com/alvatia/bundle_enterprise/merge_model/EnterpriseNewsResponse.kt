/*
 * Reply model for the news configuration. Data holds a nullable swichState integer plus a list
 * URL, a tab parameter and a tab title, all optional.
 */
package com.alvatia.bundle_enterprise.merge_model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import java.io.Serializable

class EnterpriseNewsResponse : ZbjTinaBaseResponse() {
    var data: Data? = null

    class Data : Serializable {
        var swichState: Int? = null
        var sentimentListUrl : String? = null
        var tabParam : String? = null
        var tabTitle : String? = null
    }
}
