/*
 * Models a response whose single data object describes a butler panel: titles, pictures, the
 * person's name fields, a jump link, button text and icon, guide text and a live-code URL. Every
 * field except isButler starts at null.
 */
package com.alvatia.bundle_basic.home.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import java.io.Serializable

class EnterpriseManagerResponse : ZbjTinaBaseResponse() {

    var data: Data? = null

    class Data: Serializable{
        /**
         * Starts at 1, so a Data whose isButler is never assigned reports 1, not null.
         */
        var isButler: Int? = 1
        var moduleTitle: String? = null
        var mainTitle: String? = null
        var subTitle: String? = null
        var backgroundPicture: String? = null
        var headPicture: String? = null
        var sex: Int? = null
        var name: String? = null
        var trueName: String? = null
        var bossID: String? = null
        var jumpUrl: String? = null
        var button: String? = null
        var buttonIcon: String? = null
        var butlerTitle:String? = null
        var guideText: String? = null
        var liveCodeUrl: String? = null
    }
}
