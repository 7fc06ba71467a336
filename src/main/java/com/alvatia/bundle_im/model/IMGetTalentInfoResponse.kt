/*
 * Response whose optional data gives a name and a degree as nullable strings.
 */
package com.alvatia.bundle_im.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class IMGetTalentInfoResponse : ZbjTinaBaseResponse() {
    var data: Data? = null

    class Data {
        var name: String? = null
        var degree: String? = null
    }
}
