package com.alvatia.bundle_channel.modle

/**
 * The floating button component of a channel page: its images (each opening jumpUrl), where it
 * sits ("left-center" or the right side), its animation style (2 slides aside while scrolling) and
 * whether it can be closed ("true" or "1").
 */
class ChannelFloatItem {
    var name: String? = null
    var id: String? = null
    var data: Data? = null

    class Data {
        var imageTextList: List<ImageText>? = null
        var position: String? = null
        var showStyle: Int? = null
        var isShowClose: String? = null
    }

    class ImageText {
        var imgUrl: String? = null
        var jumpUrl: String? = null
    }
}
