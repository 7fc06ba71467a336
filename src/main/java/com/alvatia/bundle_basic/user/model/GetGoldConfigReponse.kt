/*
 * Models a response whose data lists GoldTab entries, each with a title, an Int type, app, h5 and
 * mini paths, and icon paths.
 */
package com.alvatia.bundle_basic.user.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import java.io.Serializable

class GetGoldConfigReponse : ZbjTinaBaseResponse() {
    var data: Data? = null
    class Data : Serializable {
        var tabBars: MutableList<GoldTab>? = null
    }

    class GoldTab : Serializable {
        var title: String? = null
        var type: Int? = null
        var appPath: String? = null
        var h5Path: String? = null
        var miniPath: String? = null
        var iconPath: String? = null
        var selectedIconPath: String? = null
        /**
         * Starts at 0 rather than null, so an unset colour reads as 0.
         */
        var backgroundColor: Int? = 0
    }
}
