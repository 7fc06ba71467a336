/*
 * Response model holding one Data entry with display texts, images, flags and a sort value, plus a
 * list of ConfigItem entries and an optional GrowthLevelDTO. ConfigItem holds further ConfigItem
 * lists through subItems, so the items form a tree of any depth. Data and ConfigItem repeat most
 * of the same display fields, and every property in the file is nullable.
 */
package com.alvatia.bundle_basic.user.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import java.io.Serializable

class GetManagerDataResponse : ZbjTinaBaseResponse() {
    var data: Data? = null

    class Data : Serializable {
        var buttonText: String? = null
        var descText: String? = null
        var hot //是否显示着火
                : Int? = null
        var imgLinkUrl: String? = null
        var imgUrl: String? = null
        var mainTitle: String? = null
        var sort: Int? = null
        var subTitle: String? = null
        var swichState: Int? = null
        var tags: String? = null
        var type: Int? = null
        var turnsType: Int? = null
        /**
         * Mutable list of top-level entries. Null and empty are separate states, so a reader must
         * check both.
         */
        var items: MutableList<ConfigItem>? = null
        var growthLevelDTO: GrowthLevelDTO? = null
    }

    class ConfigItem : Serializable {
        var buttonText: String? = null
        var descText: String? = null
        var hot //是否显示着火
                : Int? = null
        var icon: String? = null
        var bgImgUrl: String? = null
        var imgLinkUrl: String? = null
        var imgUrl: String? = null
        var mainTitle: String? = null
        var subTitle: String? = null
        var swichState: Int? = null
        var tags: String? = null
        var type: Int? = null
        /**
         * Self-referencing list: each ConfigItem can carry its own subItems, so walking every
         * entry needs recursion or an explicit stack.
         */
        var subItems: List<ConfigItem>? = null
        var turnsType: Int? = null
    }

    class GrowthLevelDTO : Serializable{
        /**
         * growthNum and lackGrowth start at 0 instead of null, unlike the other fields here,
         * though their type still allows null to be assigned.
         */
        var growthNum : Int? = 0
        var levelIcon : String? = null
        var levelId : String?  = null
        var levelImg : String? = null
        var levelName : String? = null
        var linkUrl : String? = null
        var lackGrowth : Int? = 0
        var noticeContent : String?  = null
        var noticeType : String?  = null
    }
}
