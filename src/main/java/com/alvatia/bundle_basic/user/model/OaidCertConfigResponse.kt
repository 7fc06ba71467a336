/*
 * Response whose Data carries one nullable certUrl string, which is null when the key is absent.
 */
package com.alvatia.bundle_basic.user.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class OaidCertConfigResponse : ZbjTinaBaseResponse() {
    var data: Data? = null

    class Data {
        var certUrl: String? = null
    }
}
