/*
 * Response whose nullable data holds a nullable share icon string and share title string.
 */
package com.alvatia.bundle_enterprise.mdel

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class ShareConfig : ZbjTinaBaseResponse() {

    var data: Data? = null

    class Data{
        var shareIcon: String? = null
        var shareTitle: String? = null
    }
}
