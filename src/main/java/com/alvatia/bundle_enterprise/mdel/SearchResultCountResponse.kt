/*
 * Response whose nullable data holds an Int count defaulting to 0 and a nullable countText.
 */
package com.alvatia.bundle_enterprise.mdel

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class SearchResultCountResponse: ZbjTinaBaseResponse() {

    var data: Data? = null

    class Data {
        var count: Int = 0
        var countText: String? = null
    }
}
