package com.alvatia.bundle_basic.home.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

/**
 * What a copied command (share password) points to: shown as a dialog with image and title that
 * opens appRedirectUrl, with a price when it has one.
 */
class PasswordQueryResponse : ZbjTinaBaseResponse() {
    var data: Data? = null

    class Data {
        var title: String? = null
        var imageUrl: String? = null
        var appRedirectUrl: String? = null
        /** Price shown under the title, without the ¥ sign; empty hides it. */
        var amount: String? = null
    }
}
