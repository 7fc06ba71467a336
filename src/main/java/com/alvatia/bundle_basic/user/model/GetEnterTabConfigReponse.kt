/*
 * Models a response carrying a nullable list of EnterTab entries, each with a title, icons and an
 * EnterTabPath giving wechat and h5 strings plus an app Int.
 */
package com.alvatia.bundle_basic.user.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import java.io.Serializable

/**
 * Implements Serializable itself, unlike the other responses shown here.
 */
class GetEnterTabConfigReponse : ZbjTinaBaseResponse(), Serializable {
    var data: Data? = null
    class Data : Serializable {
        var tabs: MutableList<EnterTab>? = null
    }

    class EnterTab : Serializable {
        var pageType: Int? = null
        var title: String? = null
        var icon: String? = null
        var iconActive: String? = null
        var isActiveBig: String? = null
        var path: EnterTabPath? = null
    }



    class EnterTabPath : Serializable {
        var wechat: String? = null
        var h5: String? = null
        var app: Int? = null
    }
}
