package com.alvatia.bundle_channel.modle

/**
 * Banner configuration model with an ID, a name and a Data block that holds the display settings
 * and the list of images.
 */
class ChannelBannerItem {
    var id: String? = null //Banner ID
    var data: Data? = null
    var name: String? = null //Banner名称


    /**
     * Layout and behaviour settings for the banner: ad style, corner style, spacing values, the
     * number of visible images, swiperInterval and dot style.
     */
    class Data {
        var adType: Int? = null //广告样式类型
        var imageTextList: List<BannerItem>? = null
        var borderRadiosStyle: Int? = null
        var pageMargin: Int? = null //页间间距
        var overlapMargin: Int? = null //重叠间距
        var imageMargin: Int? = null //图片间间距
        var showImageNumber: Int? = null //显示图片个数
        var swiperInterval: Long? = null
        var dotsType: Int? = null //底部样式
    }

    /**
     * One banner slide, with its image, size, title, placeholder and separate jump, wx and h5
     * URLs.
     */
    class BannerItem {
        var title: String? = null
        var placeHolder: String? = null
        var imgUrl: String? = null
        var jumpUrl: String? = null
        var width: Int? = null
        var height: Int? = null
        var wxUrl: String? = null
        var h5Url: String? = null
    }
}
