package com.alvatia.widget.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

/**
 * The CMS texts of the certification report (shop/check/getCmsConfig). informContent is HTML.
 */
class CheckCmsConfigResponse : ZbjTinaBaseResponse() {
    var data: Data? = null

    class Data {
        var headConfig: HeadConfig? = null
        var footConfig: FootConfig? = null
    }

    class HeadConfig {
        var department: String? = null
        var informName: String? = null
        var informInfo1: String? = null
        var informInfo2: String? = null
        var informContent: String? = null
        var informIcon: String? = null
    }

    /**
     * The certification standards: a title and icon, then one row per standard.
     */
    class FootConfig {
        var title: String? = null
        var icon: String? = null
        var list: List<Standard>? = null
    }

    class Standard {
        var icon: String? = null
        var title: String? = null
        var info1: String? = null
        var info2: String? = null
    }
}
