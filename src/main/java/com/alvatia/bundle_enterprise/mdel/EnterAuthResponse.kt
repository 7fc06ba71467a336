/*
 * Reply model whose nested data holds a single image address, which stays null if the reply omits
 * it.
 */
package com.alvatia.bundle_enterprise.mdel

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class EnterAuthResponse : ZbjTinaBaseResponse() {
    var data: Data? = null

    class Data {
        var unAuthImg: String? = null
    }
}
