/*
 * Holds the payload of a response that extends ZbjTinaBaseResponse. Its PlusVipData object carries
 * display text, image and link fields. It also has an optional list of WorkButlerV2ItemDTO entries
 * and an optional UserGrowthLevelVO. Every field is nullable and starts as null, so readers must
 * null-check each one before use.
 */
package com.alvatia.bundle_basic.user.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import java.io.Serializable

class PlusVipResponse : ZbjTinaBaseResponse() {
    var data: PlusVipData? = null

    /**
     * Implements Serializable, as do both nested types it refers to, so the whole object graph can
     * go through Java serialization.
     */
    class PlusVipData: Serializable {
        var bgColor: String? = null
        var descText: String? = null
        var subTitle: String? = null
        var mainTitle: String? = null
        var imgUrl: String? = null
        var buttonText: String? = null
        var imgLinkUrl: String? = null
        var type: Int? = null
        var fastSub: String? = null
        var list: MutableList<WorkButlerV2ItemDTO>? = null
        var tags: String? = null
        var hot: Int? = null
        var extTitle: String? = null
        var swichState: Int? = null
        var icon: String? = null
        var growthLevelDTO: UserGrowthLevelVO? = null
    }

    class UserGrowthLevelVO: Serializable {
        var levelId: Int? = null
        var levelName: String? = null
        var growthNum: Int? = null
        var noticeContent: String? = null
        var lackGrowth: Int? = null
        var noticeType: Int? = null
        var linkUrl: String? = null
    }

    class WorkButlerV2ItemDTO: Serializable {
        var mainTitle: String? = null
        var subTitle: String? = null
        var buttonText: String? = null
        var imgUrl: String? = null
        var imgLinkUrl: String? = null
        var extTitle: String? = null
        var icon: String? = null
    }
}
