/*
 * Serializable response whose data wraps a list of SvipYczConfig entries. Each entry pairs two Int
 * codes, type and appType, with display strings for headlines, explanation, button text and icon.
 */
package com.alvatia.bundle_enterprise.apps.modle

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import java.io.Serializable

class GetSvipYczConfigReponse : ZbjTinaBaseResponse(),Serializable {
    var data: Data? = null
    class Data :Serializable{
        var list: List<SvipYczConfig>? = null
    }
    class SvipYczConfig : Serializable{
        var type: Int? = null
        var headline1: String? = null
        var headline2: String? = null
        var headline3: String? = null
        var detailedExplain: String? = null
        var buttonText: String? = null
        var icon: String? = null
        var appType: Int? = null

    }
}
