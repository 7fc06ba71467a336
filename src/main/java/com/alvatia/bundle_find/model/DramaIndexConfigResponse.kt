/*
 * Models the tab-config reply, where data holds a list of tab entries plus one image object with a
 * link. Every field is nullable except checked, and tabs may contain null entries, so readers must
 * null-check each level.
 */
package com.alvatia.bundle_find.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class DramaIndexConfigResponse: ZbjTinaBaseResponse() {
    var data: GetPlayletTab? = null

    class GetPlayletTab {
        var tabs: List<TabDTO?>? = null
        var imgObject: ImgObject? = null
    }

    class TabDTO {
        var select: Int? = null
        var title: String? = null
        var playletId: String? = null
        var topPlayletId: String? = null
        var keyword: String? = null
        var categoryName: String? = null
        var sort: Int? = null
        var positions: String? = null
        var adId: String? = null
        var adHigh: String? = null
        var adWide: String? = null
        /**
         * This is the only non-null flag in TabDTO, and it starts false separately from the
         * nullable select value.
         */
        var checked: Boolean = false

        var adSwitch: Boolean? = null
    }

    class ItemDTO {
        var item: String? = null
    }

    class ImgObject {
        var img: String? = null
        var url: String? = null
    }
    /**
     * All fields are nullable, so code using this object must treat a missing switch, ID or count
     * as unset.
     */
    class AdObject{
        var adSwitch: Boolean? = null
        var flowADId: String? = null // CSJ广告 的parentId
        var bannerADId: String? = null // CSJ广告 的parentId
        var step: Int? = null  // 间隔的流程数
        var start: Int? = null // 开始的流程数
    }
}
