/*
 * Models a response whose data holds a header (ico, title, subTitle, url) and a list of FindTab
 * entries described by nullable Int codes, strings and a Boolean.
 */
package com.alvatia.bundle_basic.user.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import java.io.Serializable

class GetFindTabConfigReponse : ZbjTinaBaseResponse() {
    var data: Data? = null
    class Data : Serializable {
        var ico: String? = null
        var title: String? = null
        var subTitle: String? = null
        var url: String? = null
        var array: MutableList<FindTab>? = null
    }

    class FindTab : Serializable {
        var url_type: Int? = null
        var label_type: Int? = null
        var label: String? = null
        var label_icon: String? = null
        var open_pose: Int? = null
        var nav_area: Int? = null
        var open_area: Int? = null
        var default_label: Boolean? = null
        var open_url: String? = null
        var top_tab_font_color: Int? = null
        var bottom_bar_color: Int? = null
        /**
         * checked and specialTitleChecked are non-null and start false, unlike the nullable fields
         * above, so they can be read without null checks.
         */
        var checked = false
        var specialTitleChecked = false
    }
}
