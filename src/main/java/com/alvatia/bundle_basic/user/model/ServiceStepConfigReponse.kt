/*
 * Models a response whose nullable Data holds a title, subtitle, guide text, link and two image
 * strings, each null unless set.
 */
package com.alvatia.bundle_basic.user.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import java.io.Serializable

class ServiceStepConfigReponse: ZbjTinaBaseResponse(), Serializable {
    var data: Data? = null
    class Data: Serializable {
        var title: String? = null
        var linkUrl: String? = null
        var guideText: String? = null
        var subTitle: String? = null
        var appImg: String? = null
        var appImgSelf: String? = null
    }
}
