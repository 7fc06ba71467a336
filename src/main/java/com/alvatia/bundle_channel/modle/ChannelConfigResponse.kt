/*
 * Response model for the channel configuration request. The data holds two lists of categories,
 * and each ChannelCategory can nest child categories in its own list and recommendList, which
 * forms a tree of any depth. Categories can also hold Banner entries in categotyItems, each with
 * titles, an image, an image link, button and description text, and search settings.
 */
package com.alvatia.bundle_channel.modle

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import java.io.Serializable

class ChannelConfigResponse : ZbjTinaBaseResponse(), Serializable{

    var data: ChannelConfigData? = null

    class ChannelConfigData: Serializable {
        var list: List<ChannelCategory>? = null
        var recommendList: List<ChannelCategory>? = null
    }

    class ChannelCategory : Serializable{
        var categoryId: Int? = null
        var categoryIds: String? = null
        var categoryName: String? = null
        var hot: Int? = null //热门分类标志
        var level: Int? = null //类别层级
        var publishType: Int? = null
        /**
         * Child categories use this same type, so walking the tree is recursive.
         */
        var list: List<ChannelCategory>? = null //下级类别列表
        var searchType: Int? = null //搜索类型
        var recommendList: List<ChannelCategory>? = null
        var categotyItems: List<Banner>? = null
    }

    class Banner: Serializable {
        var mainTitle: String? = null
        var subTitle: String? = null
        var imgUrl: String? = null
        var imgLinkUrl: String? = null
        var buttonText: String? = null
        var descText: String? = null
        var swichState: Int? = null
        var publishType: Int? = null
        var searchType: Int? = null
        var query: String? = null
    }

}
