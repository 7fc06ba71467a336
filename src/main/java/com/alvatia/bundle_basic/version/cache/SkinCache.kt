/*
 * Holds the serializable settings for a bottom button bar and its top banner: six button texts,
 * six active/default value pairs, two shared colors, a default selection, a page list and a link,
 * all nullable except the selection.
 */
package com.alvatia.bundle_basic.version.cache

import java.io.Serializable

class SkinCache : Serializable {
    var topBannerBgColor: String? = null
    var bottomButtonText1: String? = null
    var bottomButtonText2: String? = null
    var bottomButtonText3: String? = null
    var bottomButtonText4: String? = null
    var bottomButtonText5: String? = null
    var bottomButtonText6: String? = null
    var bottomButtonActive1: String? = null
    var bottomButtonDefault1: String? = null
    var bottomButtonActive2: String? = null
    var bottomButtonDefault2: String? = null
    var bottomButtonActive3: String? = null
    var bottomButtonDefault3: String? = null
    var bottomButtonActive4: String? = null
    var bottomButtonDefault4: String? = null
    var bottomButtonActive5: String? = null
    var bottomButtonDefault5: String? = null
    var bottomButtonActive6: String? = null
    var bottomButtonDefault6: String? = null
    var bottomButtonActiveColor: String? = null
    var bottomButtonDefaultColor: String? = null
    /**
     * Defaults to 0 when never set; nothing in this class reads or checks it.
     */
    var defaultSelect: Int = 0
    var page: ArrayList<Int>? = null
    var linkUrl: String? = null

}
