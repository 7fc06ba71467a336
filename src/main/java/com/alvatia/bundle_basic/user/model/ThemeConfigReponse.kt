package com.alvatia.bundle_basic.user.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import java.io.Serializable

/**
 * Theme colours (configure/getThemeConfig), kept in BaseApplication.theme; colours are "#RRGGBB"
 * strings, absent ones fall back to the callers' defaults.
 */
class ThemeConfigReponse : ZbjTinaBaseResponse() {
    var data: Data? = null

    class Data : Serializable {
        var colorConfig: ColorConfig? = null
    }

    class ColorConfig : Serializable {
        var color1: String? = null
        var color2: String? = null
        var color3: String? = null
        var color7: String? = null
    }
}
