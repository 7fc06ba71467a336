/*
 * Models a response whose nullable data holds an image source and a button text, both nullable
 * strings.
 */
package com.alvatia.bundle_basic.user.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import java.io.Serializable

class GetImLimitReponse : ZbjTinaBaseResponse() {
    var data: Data? = null
    class Data : Serializable {
        var imgSrc: String? = null
        var buttonText: String? = null
    }
}
