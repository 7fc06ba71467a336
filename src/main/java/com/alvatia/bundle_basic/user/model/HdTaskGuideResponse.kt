/*
 * Response whose optional Data holds a list of ItemVo entries and one separate taskGuideItemVO.
 * Every field is a nullable var, so absent keys leave null or the default 0.
 */
package com.alvatia.bundle_basic.user.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class HdTaskGuideResponse : ZbjTinaBaseResponse() {
    var data: Data? = null

    class Data {
        var list: List<ItemVo>? = null
        var taskGuideItemVO: ItemVo? = null

        class ItemVo{
            var buttonText: String? = null
            var contactDay: Int? = 0
            var descText: String? = null
            var imgLinkUrl: String? = null
            var imgUrl: String? = null
            var linkType: Int? = 0
            var mainTitle: String? = null
            var subTitle: String? = null
            /**
             * swichState is held as a string, so callers compare text, not a boolean.
             */
            var swichState: String? = null
            var type: Int? = 0
        }
    }
}
