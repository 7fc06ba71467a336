/*
 * Response model for the channel content request. Its data holds a list of channel entries, each
 * with titles, an image, jump settings, a display type and a switch state. Every field is nullable
 * and Serializable, so the model can be passed between screens.
 */
package com.alvatia.bundle_channel.modle

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import java.io.Serializable

class ChannelAllResponse : ZbjTinaBaseResponse(), Serializable {

    var data: ChannelAllData? = null

    class ChannelAllData: Serializable {
        var channelList: List<ChannelContentItem>? = null
    }

    class ChannelContentItem: Serializable {
        var imgUrl: String? = null //背景图
        var jumpType: Int? = null //跳转类型
        var jumpUrl: String? = null //落地页URL地址
        var mainTitle: String? = null //主标题
        var showType: Int? = null //频道分类
        var subTitle: String? = null //副标题
        var switchState: Int? = null //展示状态
    }

}
