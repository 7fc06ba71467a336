package com.alvatia.bundle_channel.modle

/**
 * The bottom menu component of a channel page: one tab per image-text entry. A tab with usePageId
 * true switches this page to pageId; any other opens jumpUrl.
 */
class ChannelMenuItem {
    var name: String? = null
    var id: String? = null
    var data: Data? = null

    class Data {
        var imageTextList: List<ImageText>? = null
    }

    class ImageText {
        var id: Int? = null
        var title: String? = null
        var imgUrl: String? = null
        var activeImgUrl: String? = null
        var active: Boolean? = null
        var usePageId: Boolean? = null
        var pageId: String? = null
        var jumpUrl: String? = null
    }
}
