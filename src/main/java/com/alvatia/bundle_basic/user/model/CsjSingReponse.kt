package com.alvatia.bundle_basic.user.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

/**
 * The signature (CsjSignRequest) that logs the user into the CSJ short-drama and novel SDKs.
 */
class CsjSingReponse : ZbjTinaBaseResponse() {
    var data: Data? = null

    class Data {
        var signature: String? = null
    }
}
