/*
 * Reply model whose data pairs a description with a nested data string, both nullable.
 */
package com.alvatia.bundle_im.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class IMCustomCardResponse: ZbjTinaBaseResponse() {
    var data: Data? = null

    class Data {
        var description: String? = null
        var data: String? = null
    }
}
