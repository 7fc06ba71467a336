/*
 * Response model with a top block and a tail block. The top carries a title, button text,
 * background image URL, width and height. The tail carries a title, button text, link URL and a
 * switch state. Every field is nullable.
 */
package com.alvatia.bundle_basic.home.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import java.io.Serializable

class DemandNovalidResponse: ZbjTinaBaseResponse(), Serializable {

    var data: NoValidDemandVO? =null

    class NoValidDemandVO : Serializable {
        var topVO: NoValidDemandTopVO? =null
        var tailVO : NoValidDemandTailVO? =null
    }

    class NoValidDemandTopVO : Serializable {
        var mainTitle: String? = null
        var buttonText: String? =null
        var bgImgUrl: String? =null
        var width : Int? = null
        var height: Int? = null
    }

    class NoValidDemandTailVO: Serializable {
        var mainTitle: String? = null
        var buttonText: String? =null
        var linkUrl: String? =null
        var swichState: Int? =null
    }
}
